/*
 * Checks the settings screen: back, saving the game database to external storage, loading it back,
 * rating and sharing. Settings copies a fixed device path, so the save and load tests build that
 * path on the host, copy the app database into it and compare bytes. The @After step removes what
 * they made.
 */
package com.syvedex.purposegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The store page address that rate opens and share sends as text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.syvedex.purposegame";

    /** Where a device keeps the game's database, which Settings copies from and to. */
    private static final File DEVICE_DATA = new File("/data/data/com.syvedex.purposegame");
    private static final File DEVICE_DB = new File(DEVICE_DATA, "databases/DATABASE");
    /**
     * Read when the test object is built, so cleanup removes /data only if the test created it.
     */
    private final boolean hadData = new File("/data").exists();

    private static File backup() {
        // The backup file under external storage, which save writes and load reads.
        return new File(Environment.getExternalStorageDirectory(), "Purpose Game/PurposeGame.db");
    }

    private static Settings open() {
        MainActivity main = TestGame.newPlayer("Sam", "20");
        main.findViewById(R.id.settingsbtn).performClick();
        // The intent captured from the main screen builds the Settings screen, as a real start
        // would.
        return Robolectric.buildActivity(Settings.class, TestGame.started(main, Settings.class)).setup().get();
    }

    @After
    public void removeTheDeviceData() throws IOException {
        if (DEVICE_DATA.exists()) {
            try (Stream<Path> paths = Files.walk(DEVICE_DATA.toPath())) {
                // Reverse order deletes files before the folders holding them, since a folder must
                // be empty to be deleted.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // Runs only when /data was absent before the test, and each delete succeeds only on an
        // empty folder.
        if (!hadData) {
            new File("/data/data").delete();
            new File("/data").delete();
        }
    }

    @Test
    public void backOpensTheMainScreen() {
        Settings settings = open();
        TestGame.back(settings, R.id.setback);
    }

    @Test
    public void saveAsksForThePermissionThenCopiesTheDatabaseToExternalStorage() throws IOException {
        Settings settings = open();
        settings.findViewById(R.id.save).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(settings).getLastRequestedPermission().requestedPermissions);
        // Without the permission, save only asks for write access and copies nothing.
        assertFalse(backup().exists());

        // Makes the device path and fills it with the app database, so save has a file to copy.
        assertTrue(DEVICE_DB.getParentFile().mkdirs());
        Files.copy(RuntimeEnvironment.getApplication().getDatabasePath("DATABASE").toPath(), DEVICE_DB.toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        settings.findViewById(R.id.save).performClick();
        assertEquals("Game Saved", ShadowToast.getTextOfLatestToast());
        // With read access granted, the second tap saves, and the backup must match the device
        // file byte for byte.
        assertArrayEquals(Files.readAllBytes(DEVICE_DB.toPath()), Files.readAllBytes(backup().toPath()));
    }

    @Test
    public void loadCopiesTheBackupBackOrSaysThereIsNone() throws IOException {
        Settings settings = open();
        settings.findViewById(R.id.load).performClick();
        // There is no backup file yet, so load only shows this toast.
        assertEquals("Cant Find Backup", ShadowToast.getTextOfLatestToast());

        assertTrue(DEVICE_DB.getParentFile().mkdirs());
        // The mkdirs call gives load a destination folder, and the app database becomes the
        // backup, replacing any earlier one.
        Files.copy(RuntimeEnvironment.getApplication().getDatabasePath("DATABASE").toPath(), backup().toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        settings.findViewById(R.id.load).performClick();
        assertEquals("Game Loaded", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(backup().toPath()), Files.readAllBytes(DEVICE_DB.toPath()));
    }

    @Test
    public void rateOpensTheStoreAndShareOffersIt() {
        Settings settings = open();
        settings.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        // Rate starts a view intent on the store address, while share wraps a send intent that
        // carries the address in a chooser.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        settings.findViewById(R.id.shareapp).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
