/*
 * Settings screen. Back returns to MainActivity, and save and load copy the game database file
 * between the app's private databases folder and a "Purpose Game" folder on external storage. Rate
 * opens the app's store listing, and share sends that same listing link through a chooser. Every
 * button vibrates for 20 ms before acting. BackUp and Restore use the same chunked copy loop in
 * opposite directions and report the outcome only through toasts.
 */
package com.syvedex.purposegame;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Settings extends AppCompatActivity {
Button back;
    LinearLayout save,load,rate,share;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        back = (Button)findViewById(R.id.setback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vib.vibrate(20);
                // Starts MainActivity fresh and finishes this activity, so Settings is not left on
                // the back stack.
                startActivity(new Intent(Settings.this,MainActivity.class));
                Settings.this.finish();
            }
        });
        save = (LinearLayout)findViewById(R.id.save);
        load = (LinearLayout)findViewById(R.id.load);
        rate = (LinearLayout)findViewById(R.id.rate);
        share = (LinearLayout)findViewById(R.id.shareapp);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vib.vibrate(20);
                BackUp();
            }
        });

        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vib.vibrate(20);
                Restore();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vib.vibrate(20);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syvedex.purposegame"));
                startActivity(intent);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vib.vibrate(20);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=com.syvedex.purposegame";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }
    private void BackUp() {
        // On API 23 and above without the permission, this only requests it and copies nothing.
        // The backup happens on a later tap, once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

        } else {
            File direct = new File(Environment.getExternalStorageDirectory() + "/Purpose Game");

            // The result of mkdir is ignored; if the folder can't be created, opening the output
            // file below fails with FileNotFoundException instead.
            if (!direct.exists()) {
                if (direct.mkdir()) {
                } //directory is created;
            }

            // Both streams are closed when the try ends, also when an exception is thrown.
            try (InputStream in = new FileInputStream("/data/data/" + getPackageName() + "/databases/DATABASE");
                 OutputStream out = new FileOutputStream(direct +"/PurposeGame.db")) {
                // Copies in 1024-byte chunks until read returns -1 at end of file. For example, a
                // 2500-byte database is written as 1024, 1024 and 452 bytes.
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                Toast.makeText(getBaseContext(),"Game Saved", Toast.LENGTH_LONG).show();
            } catch (FileNotFoundException e) {
                // A missing database or an unwritable backup location both surface here and are
                // reported as a permission problem.
                Toast.makeText(getBaseContext(),"PLease Allow Permission", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(getBaseContext(),e.toString()+"PLease Allow Permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Overwrites the live game database with the backup, byte for byte, without any permission
     * check. If storage can't be read, the open fails and the user is told no backup was found.
     */
    private void Restore() {
        File direct = new File(Environment.getExternalStorageDirectory() + "/Purpose Game");

        if (!direct.exists()) {
            if (direct.mkdir()) {
            } //directory is created;
        }

        // Resources open in order, so if the backup file can't be opened, the output is never
        // created and the live database is left untouched. Once the output opens, the existing
        // database is truncated before copying.
        try (InputStream in = new FileInputStream( direct +"/PurposeGame.db");
             OutputStream out = new FileOutputStream("/data/data/" + getPackageName() + "/databases/DATABASE")) {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            // Screens that reopen the database pick up the restored data; for example,
            // ProfFragment reads it again whenever its view is created.
            Toast.makeText(getBaseContext(), "Game Loaded", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(getBaseContext(),"Cant Find Backup", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Any other I/O failure, including one partway through the copy, shows the same
            // message, although the live database may already be partly overwritten.
            Toast.makeText(getBaseContext(),"Cant Find Backup", Toast.LENGTH_LONG).show();
        }
    }

}
