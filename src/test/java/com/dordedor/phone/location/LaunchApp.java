/*
 * Builds each screen through its full start lifecycle, lets the pending main-thread work finish,
 * then draws the decor view into a bitmap and saves it as a PNG. The contacts screen loads its
 * list off the main thread. The test therefore polls the progress bar before drawing, since the
 * picture would otherwise show the loading state.
 */
package com.dordedor.phone.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import com.dordedor.phone.location.trueCaller.ContactsActivity;
import com.dordedor.phone.location.trueCaller.ContactsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the app as Android would, on Robolectric: the location sharing screen and the contacts
 * screen (with the device's contacts given by a provider), and writes a picture of each under target/.
 * Run it with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        picture(Robolectric.buildActivity(Main.class).setup().get(), "main.png");

        // Registers the test's fake contacts under the real contacts authority, so the contacts
        // query returns its twelve rows rather than no cursor.
        Robolectric.setupContentProvider(ContactsFragmentTest.FakeContacts.class, ContactsContract.AUTHORITY);
        Activity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        View bar = contacts.findViewById(R.id.progressBar1);
        // Waits at most 500 × 10 ms, about 5 seconds, for the bar to leave VISIBLE. Each pass
        // sleeps so the load can progress, then runs whatever the load posted to the main thread.
        for (int i = 0; i < 500 && bar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        picture(contacts, "contacts.png");
    }

    private static void picture(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view, and ARGB_8888 keeps full colour and
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory has to exist already, as it does after a Maven build; otherwise
        // FileOutputStream fails.
        File file = new File("target", name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " screen: " + file.getAbsolutePath());
    }
}
