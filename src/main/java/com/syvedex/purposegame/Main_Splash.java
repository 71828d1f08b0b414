/*
 * Runs at launch: it prepares the database, types the letters of rami one at a time onto the
 * screen, and then opens either MainActivity or GetInfo. onCreate creates each table if it is
 * absent. It seeds every table except Game with one all-zero row when that table is empty, then
 * records in IsInfo whether a player row exists. The timer started by countdownSplash reads IsInfo
 * on its last letter to choose the next screen, and onDestroy cancels it.
 */
package com.syvedex.purposegame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class Main_Splash extends AppCompatActivity {


    CountDownTimer countdowntimer;
    TextView tv;

    int charIndex = 0;
    String rami = "NORTHEX";

    /**
     * Set in onCreate from whether Game has a row, and read only on the timer's final tick.
     */
    Boolean IsInfo;

    Cursor cursor;
    public SQLiteDatabase db;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


        tv = (TextView) findViewById(R.id.tv);

        // The timer starts before the table setup below, but its ticks arrive through the main
        // thread's message queue. So no tick runs until onCreate returns and IsInfo is set.
        countdownSplash();


        db = openOrCreateDatabase("DATABASE", MODE_APPEND, null);


        // Game holds the player row, with Cash and BCridet at positions 5 and 6 as BankFragment
        // reads them. Unlike the tables below, it is not seeded here, because GetInfo inserts its
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS Game(ID INTEGER PRIMARY KEY AUTOINCREMENT, Name VARCHAR ,Age VARCHAR,AgeYears VARCHAR,AgeDays VARCHAR,Cash VARCHAR, BCridet VARCHAR ,Residence VARCHAR,Trans VARCHAR, Edu VARCHAR ,Comp VARCHAR, Health VARCHAR,Hunger VARCHAR,Strength VARCHAR,Joy VARCHAR);");
        db.execSQL("CREATE TABLE IF NOT EXISTS Edu(ID INTEGER PRIMARY KEY AUTOINCREMENT, Basics VARCHAR ,Institute VARCHAR,School VARCHAR, College VARCHAR ,BD VARCHAR,Master VARCHAR, PHD VARCHAR );");

        cursor = db.rawQuery("SELECT * FROM Edu", null);
        // The loop body runs at most once, so it acts as a check: a zero row is inserted only when
        // the table is empty. That leaves one row after the first launch, and later launches add
        // none.
        while (!(cursor.moveToFirst())) {
            db.execSQL("INSERT INTO Edu (Basics,Institute,School,College,BD,Master,PHD) VALUES('0','0','0','0','0','0','0');");
            break;
        }
        cursor.close();
        db.execSQL("CREATE TABLE IF NOT EXISTS Skills(ID INTEGER PRIMARY KEY AUTOINCREMENT, Driving VARCHAR ,Trade VARCHAR,Business VARCHAR, Laws VARCHAR ,Acc VARCHAR,Comp VARCHAR, Management VARCHAR );");
        cursor = db.rawQuery("SELECT * FROM Skills", null);
        while (!(cursor.moveToFirst())) {
            db.execSQL("INSERT INTO Skills (Driving,Trade,Business,Laws,Acc,Comp,Management) VALUES('0','0','0','0','0','0','0');");
            break;
        }
        cursor.close();
        db.execSQL("CREATE TABLE IF NOT EXISTS SDF(ID INTEGER PRIMARY KEY AUTOINCREMENT, Streat VARCHAR ,Taek VARCHAR,Judo VARCHAR, Ninja VARCHAR ,Hitman VARCHAR,Mafia VARCHAR );");
        cursor = db.rawQuery("SELECT * FROM SDF", null);
        while (!(cursor.moveToFirst())) {
            db.execSQL("INSERT INTO SDF (Streat,Taek,Judo,Ninja,Hitman,Mafia) VALUES('0','0','0','0','0','0');");
            break;
        }
        cursor.close();
        db.execSQL("CREATE TABLE IF NOT EXISTS Illegal(ID INTEGER PRIMARY KEY AUTOINCREMENT, Burglar VARCHAR ,MTheif VARCHAR,Hack1 VARCHAR, Hack2 VARCHAR ,Hack3 VARCHAR,Hack4 VARCHAR, MHack VARCHAR );");
        cursor = db.rawQuery("SELECT * FROM Illegal", null);
        while (!(cursor.moveToFirst())) {
            db.execSQL("INSERT INTO Illegal (Burglar,MTheif,Hack1,Hack2,Hack3,Hack4,MHack) VALUES('0','0','0','0','0','0','0');");
            break;
        }
        cursor.close();
        db.execSQL("CREATE TABLE IF NOT EXISTS Resi(ID INTEGER PRIMARY KEY AUTOINCREMENT,Apartment VARCHAR, House VARCHAR ,Villa VARCHAR,Mansion VARCHAR ,Rentbase VARCHAR,Renthouse VARCHAR );");
        cursor = db.rawQuery("SELECT * FROM Resi", null);
        while (!(cursor.moveToFirst())) {
            // Only four columns are given, so Rentbase and Renthouse start as null rather than
            // '0'.
            db.execSQL("INSERT INTO Resi (Apartment,House,Villa,Mansion) VALUES('0','0','0','0');");
            break;
        }
        cursor.close();

        db.execSQL("CREATE TABLE IF NOT EXISTS Trans(ID INTEGER PRIMARY KEY AUTOINCREMENT, Shoes VARCHAR ,Bicycle VARCHAR,Car VARCHAR ,Truck VARCHAR,Heli VARCHAR,Plane VARCHAR ,SCar VARCHAR );");
        cursor = db.rawQuery("SELECT * FROM Trans", null);
        while (!(cursor.moveToFirst())) {
            // SCar is left out of the insert, so it starts as null.
            db.execSQL("INSERT INTO Trans (Shoes,Bicycle,Car,Truck,Heli,Plane) VALUES('0','0','0','0','0','0');");
            break;
        }
        cursor.close();

        db.execSQL("CREATE TABLE IF NOT EXISTS Weap(ID INTEGER PRIMARY KEY AUTOINCREMENT, Knife VARCHAR ,Colt VARCHAR,Shotgun VARCHAR, M16 VARCHAR ,Sheild VARCHAR,TNT VARCHAR );");
        cursor = db.rawQuery("SELECT * FROM Weap", null);
        while (!(cursor.moveToFirst())) {
            db.execSQL("INSERT INTO Weap (Knife,Colt,Shotgun,M16,Sheild,TNT) VALUES('0','0','0','0','0','0');");
            break;
        }
        cursor.close();

        db.execSQL("CREATE TABLE IF NOT EXISTS Comp(ID INTEGER PRIMARY KEY AUTOINCREMENT, Store VARCHAR ,Supermarket VARCHAR,Mall VARCHAR, Train VARCHAR ,HVillage VARCHAR);");
        cursor = db.rawQuery("SELECT * FROM Comp", null);
        while (!(cursor.moveToFirst())) {
            db.execSQL("INSERT INTO Comp (Store,Supermarket,Mall,Train,HVillage) VALUES('0','0','0','0','0');");
            break;
        }
        cursor.close();

        // a player row exists once the info screen has been completed
        Cursor curasp = db.rawQuery("SELECT * FROM Game", null);
        // moveToFirst fails only on an empty result, so IsInfo is true as soon as any Game row
        // exists.
        if (!(curasp.moveToFirst())){
            IsInfo = false;
        } else {
            IsInfo = true;
        }
        curasp.close();
        // The database is no longer needed here, since the timer uses only IsInfo.
        db.close();


    }



    public void countdownSplash() {

        // Ticks every 350 ms within a 10 s limit. The first tick comes at the start, so the
        // seventh arrives at about 2.1 s, long before the limit, and ends the splash.
        countdowntimer = new CountDownTimer(10000, 350) {

            public void onTick(long millisUntilFinished) {
                try {
                    tv.setText(tv.getText().toString() + rami.charAt(charIndex));
                } catch (Exception e) {
                }
                charIndex++;
                // Seven ticks match the seven characters of rami, so indices 0 to 6 are appended.
                // When the count reaches 7 the timer is cancelled, so no further tick can start a
                // second screen.
                if (charIndex == 7) {
                    countdowntimer.cancel();

                    // True sends a returning player to MainActivity; false sends a new player to
                    // GetInfo to create the Game row.
                    if (IsInfo)
                    {
                        startActivity(new Intent(Main_Splash.this, MainActivity.class));
                        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        finish();
                    }
                    else
                        {
                        startActivity(new Intent(Main_Splash.this, GetInfo.class));
                        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        finish();
                    }
                }
            }

            public void onFinish() {
                countdowntimer.cancel();

            }

        }.start();
    }

    /** Stops the letters, so a splash left early opens no screen. */
    @Override
    protected void onDestroy() {
        countdowntimer.cancel();
        super.onDestroy();
    }

}
