/*
 * Covers SplashActivity's first-launch consent flow, with the "isFirst" preference as the shared
 * state: 0 or absent shows PrivateDialog and waits, 1 goes straight to MainActivity. Agreeing
 * saves 1, opens the main screen and finishes; refusing ends the process without saving, so the
 * next launch asks again. The privacy and terms links open WebViewActivity over the splash while
 * the dialog stays up. Robolectric resets the preferences between tests, so each starts as a first
 * launch unless it saves 1 itself.
 */
package com.lorrenex.android.zwhy.shell.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lorrenex.android.zwhy.shell.MainActivity;
import com.lorrenex.android.zwhy.shell.R;
import com.lorrenex.android.zwhy.shell.constant.Constant;
import com.lorrenex.android.zwhy.shell.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static Dialog click(int id) {
        // getLatestDialog is the last dialog shown in this test, here the consent dialog the
        // launch opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    private static String startedClass(SplashActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchWaitsOnPrivacyDialog() {
        SplashActivity activity = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeSavesAndOpensMain() {
        SplashActivity activity = launch();
        assertFalse(click(R.id.dialog_sure).isShowing());
        assertEquals(1, SPUtils.getInstance().getInt("isFirst", 0));
        assertEquals(MainActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeEndsTheProcessWithoutSaving() {
        SplashActivity activity = launch();
        // The manager turns System.exit into an exception, so the test process survives the cancel
        // click and can see that exit was asked for; other permission checks are let through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            click(R.id.dialog_cancel);
            // Reached only if the click returned without asking to exit.
            fail("System.exit was not called");
        } catch (SecurityException expected) {
        } finally {
            // Cleared in finally so later tests run without the manager even when an assert fails.
            System.setSecurityManager(null);
        }
        // These hold after the exception, so the dialog is dismissed and the splash finishing
        // before exit is asked for.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(0, SPUtils.getInstance().getInt("isFirst", 0));
        // A second launch proves nothing was saved: the dialog comes back.
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void linksOpenPagesAboveTheSplash() {
        SplashActivity activity = launch();
        click(R.id.dialog_user);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(Constant.privacyUrl, privacy.getStringExtra("webUrl"));
        // The privacy link sends no type, which WebViewActivity reads as the privacy title; the
        // terms link sends 1.
        assertFalse(privacy.hasExtra("type"));
        click(R.id.dialog_terms);
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Constant.serviceUrl, terms.getStringExtra("webUrl"));
        assertEquals(1, terms.getIntExtra("type", 0));
        // Neither link finishes the splash or closes the dialog, so the user comes back to the
        // same choice.
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // Saving 1 beforehand stands for a user who has already agreed.
        SPUtils.getInstance().save("isFirst", 1);
        SplashActivity activity = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }
}
