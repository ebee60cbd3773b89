// Stand-in for the Unity engine: it starts MainActivity and calls its methods by name, as the game's scripts do.
package com.lanbevex.xmb.yijie;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.game.sdk.HuosdkManager;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the steps file named by -Dsteps. A line is a MainActivity method and its argument
 * ("Pay 6 gem 1001 cb", "UpdateLevel 12"), or one of the player's parts: "account ID TOKEN" (the
 * account the SDK signs in; "account" alone: none), "confirm" or "cancel" (the exit dialog),
 * "wait MS". Blank lines and lines starting with # are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityDriver {

    @Test
    public void run() throws Exception {
        // Logs go to standard output, so a run shows what the SDK, Unity and the activity print.
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The steps path comes from -Dsteps; without it, Paths.get receives null and throws before
        // any step runs.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // Splits only at the first space, so "Pay 6 gem 1001 cb" keeps "6 gem 1001 cb" as one
            // argument.
            String[] step = line.split(" ", 2);
            String argument = step.length > 1 ? step[1] : null;
            switch (step[0]) {
                case "account":
                    // "account u1 t1" sets both properties. "account u1" alone clears the token,
                    // so the next sign-in fails just as it does with no account.
                    String[] account = argument == null ? new String[0] : argument.split(" ");
                    setOrClear(HuosdkManager.MEMBER_ID, account.length > 0 ? account[0] : null);
                    setOrClear(HuosdkManager.TOKEN, account.length > 1 ? account[1] : null);
                    break;
                case "confirm":
                case "cancel":
                    // Presses a button on the newest dialog, which is the one the last Exit
                    // showed.
                    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                    dialog.getButton(step[0].equals("confirm")
                            ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
                    break;
                case "wait":
                    // Advances the main looper's clock, which runs delayed posts such as
                    // ShowCenter's logout message once their time comes.
                    ShadowLooper.idleMainLooper(Long.parseLong(argument), TimeUnit.MILLISECONDS);
                    break;
                default:
                    call(activity, step[0], argument);
            }
            // Every step ends by running the main looper's ready work, so posted callbacks land
            // before the next step is read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Tells whether a confirmed Exit finished the activity or the steps simply ran out.
        System.out.println(activity.isFinishing() ? "> the activity finishes" : "> the player leaves");
        // The final pause, stop and destroy make the float-view removal and the SDK recycle show
        // up in the output too.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private static void call(MainActivity activity, String name, String argument) throws Exception {
        // Takes the first public method, inherited ones included, whose name matches and whose
        // parameter count is one with an argument or zero without.
        for (Method method : MainActivity.class.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != (argument == null ? 0 : 1)) {
                continue;
            }
            if (argument == null) {
                method.invoke(activity);
            } else if (method.getParameterTypes()[0] == int.class) {
                method.invoke(activity, Integer.parseInt(argument));
            } else {
                method.invoke(activity, argument);
            }
            return;
        }
        // A misspelt name, or an argument given to a method that takes none, ends the run here.
        throw new IllegalArgumentException("MainActivity has no method " + name);
    }

    private static void setOrClear(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
