/*
 * Lets the player spend in-game cash on items that raise one of four stat bars (hunger, health,
 * strength, joy), each with side effects on the others. onCreate loads cash, age and bar values
 * from the first row of the Game table. It shows the item group named by the "show" intent extra
 * and routes every item tap to onClick. Each purchase checks and deducts cash, adds one day and
 * adjusts bars. Filling the target bar applies penalties and can call Die, which resets the saved
 * game in several tables. The back button writes the in-memory values through SaveValues before
 * returning to MainActivity.
 */
package com.syvedex.purposegame;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity is the one click listener for all 25 item rows (7 food, 6 health, 6 strength, 6
 * joy), and onClick tells them apart by comparing the clicked view against each field by
 * reference.
 */
public class Needs extends AppCompatActivity implements View.OnClickListener {
    //Food
    LinearLayout eat1,eat2,eat3,eat4,eat5,eat6,eat7;
    //users
    TextView BCridet, Cash;
    /**
     * In-memory copies of saved values: cashsint is changed on every paid purchase, agedays grows
     * by one per purchase and may pass 365 until SaveValues folds it, and ageyears is only read
     * back and added to on save.
     */
    int cashsint, ageyears, agedays;

    //health
    LinearLayout heal1,heal2,heal3,heal4,heal5,heal6;

    //strength
    LinearLayout stren1,stren2,stren3,stren4,stren5,stren6;

    //joy
    LinearLayout joy1,joy2,joy3,joy4,joy5,joy6;

    //layouts
    LinearLayout hunger, health, strength, joy, hungerfeeds, healthfeeds, strengthfeeds,joyfeeds;

    //bars
    ProgressBar healthbar, hungerbar, strengthbar, joybar;

    //databse
    public SQLiteDatabase db;

    //back button
    Button back;

    /**
     * The order matters: the content view must be set before any findViewById call, and the bars
     * must be found before the database read, because that read writes straight into their
     * progress.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_needs);
        // Hides the status bar for this screen; it has no effect on the game state.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //layouts
        hunger = (LinearLayout) findViewById(R.id.hunger);
        // Each need has a header layout and a matching feeds layout holding its purchasable items;
        // only the feeds layouts are touched later.
        hungerfeeds = (LinearLayout) findViewById(R.id.hungerfeeds);
        health = (LinearLayout) findViewById(R.id.health);
        healthfeeds = (LinearLayout) findViewById(R.id.healthfeeds);
        strength = (LinearLayout) findViewById(R.id.strength);
        strengthfeeds = (LinearLayout) findViewById(R.id.strengthfeeds);
        joy = (LinearLayout) findViewById(R.id.joy);
        joyfeeds = (LinearLayout) findViewById(R.id.enjoyfeeds);

        //usersdate
        Cash = (TextView) findViewById(R.id.needcash);
        // BCridet is a display-only label here; its value is never kept in a field or written back
        // by this activity.
        BCridet = (TextView) findViewById(R.id.needcridet);

        //bars & progrss
        healthbar=(ProgressBar) findViewById(R.id.needhealthbar);
        // The bars themselves hold the live hunger, health, strength and joy values; onClick reads
        // and writes them through getProgress and setProgress, and there are no separate int
        // fields for them.
        hungerbar=(ProgressBar) findViewById(R.id.needhungerbar);
        strengthbar=(ProgressBar) findViewById(R.id.needstrengthbar);
        joybar=(ProgressBar)findViewById(R.id.needjoybar);

        //create or open database
        db = openOrCreateDatabase("DATABASE", Context.MODE_APPEND, null);
        //load the saved values from the database into local variables
        Cursor c = db.rawQuery("SELECT * FROM Game", null);
        // Only the first row of Game is read. With no row, the three int fields stay 0 and the
        // bars keep whatever progress the layout gives them.
        if (c.moveToFirst()) {
            // Columns are read by position: 3 and 4 are the age in years and days, 5 is cash, 6 is
            // the credit text, and 11 to 14 are the four bar values.
            cashsint=c.getInt(5);
            BCridet.setText(c.getString(6)+"$");
            ageyears=c.getInt(3);
            agedays=c.getInt(4);
            // ProgressBar.setProgress clamps to its range, so a stored value outside 0..max is
            // shown, and later saved, at the nearest bound.
            healthbar.setProgress(c.getInt(11));
            hungerbar.setProgress(c.getInt(12));
            strengthbar.setProgress(c.getInt(13));
            joybar.setProgress(c.getInt(14));
        }
        // The cursor is closed before any further query; later reads in SaveValues and Die open
        // their own cursors.
        c.close();
        // Set outside the row check so the label shows "0$" even when the table is empty.
        Cash.setText(cashsint+"$");

//food linear layout
        eat1 = (LinearLayout) findViewById(R.id.eat1);
        eat2 = (LinearLayout) findViewById(R.id.eat2);
        eat3 = (LinearLayout) findViewById(R.id.eat3);
        eat4 = (LinearLayout) findViewById(R.id.eat4);
        eat5 = (LinearLayout) findViewById(R.id.eat5);
        eat6 = (LinearLayout) findViewById(R.id.eat6);
        eat7 = (LinearLayout) findViewById(R.id.eat7);

        //health linear Layout
        heal1 = (LinearLayout) findViewById(R.id.heal1);
        heal2 = (LinearLayout) findViewById(R.id.heal2);
        heal3 = (LinearLayout) findViewById(R.id.heal3);
        heal4 = (LinearLayout) findViewById(R.id.heal4);
        heal5 = (LinearLayout) findViewById(R.id.heal5);
        heal6 = (LinearLayout) findViewById(R.id.heal6);
        //strength linear layout
        stren1 = (LinearLayout) findViewById(R.id.streng1);
        stren2 = (LinearLayout) findViewById(R.id.streng2);
        stren3 = (LinearLayout) findViewById(R.id.streng3);
        stren4 = (LinearLayout) findViewById(R.id.streng4);
        stren5 = (LinearLayout) findViewById(R.id.streng5);
        stren6 = (LinearLayout) findViewById(R.id.streng6);
        //joy linaer layout
        joy1 = (LinearLayout) findViewById(R.id.joy1);
        joy2 = (LinearLayout) findViewById(R.id.joy2);
        joy3 = (LinearLayout) findViewById(R.id.joy3);
        joy4 = (LinearLayout) findViewById(R.id.joy4);
        joy5 = (LinearLayout) findViewById(R.id.joy5);
        joy6 = (LinearLayout) findViewById(R.id.joy6);


        //register click listnenrs
        eat1.setOnClickListener(this);
        eat2.setOnClickListener(this);
        eat3.setOnClickListener(this);
        eat4.setOnClickListener(this);
        eat5.setOnClickListener(this);
        eat6.setOnClickListener(this);
        eat7.setOnClickListener(this);

        // All item rows, in every group, share this activity's onClick; a row that is not
        // registered here would silently do nothing when tapped.
        heal1.setOnClickListener(this);
        heal2.setOnClickListener(this);
        heal3.setOnClickListener(this);
        heal4.setOnClickListener(this);
        heal5.setOnClickListener(this);
        heal6.setOnClickListener(this);

        stren1.setOnClickListener(this);
        stren2.setOnClickListener(this);
        stren3.setOnClickListener(this);
        stren4.setOnClickListener(this);
        stren5.setOnClickListener(this);
        stren6.setOnClickListener(this);

        joy1.setOnClickListener(this);
        joy2.setOnClickListener(this);
        joy3.setOnClickListener(this);
        joy4.setOnClickListener(this);
        joy5.setOnClickListener(this);
        joy6.setOnClickListener(this);


            // Callers must start this screen with a "show" string extra. A missing bundle, or a
            // null string reaching the switch, throws before the back button below is wired up.
            String show = getIntent().getExtras().getString("show");
            // Only the feeds group named by the extra is made visible. Any other value leaves all
            // four groups as the layout declares them.
            switch (show) {
                case "hunger":
                        hungerfeeds.setVisibility(View.VISIBLE);
                    break;
                case "health":
                        healthfeeds.setVisibility(View.VISIBLE);
                    break;
                case "strength":
                    strengthfeeds.setVisibility(View.VISIBLE);
                    break;
                case "joy":
                        joyfeeds.setVisibility(View.VISIBLE);
                    break;
            }

            // Wired last, after the visibility switch, so it depends on that switch completing
            // without an exception.
            back=(Button)findViewById(R.id.needsback);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the only shown call to SaveValues, so leaving by this button is the
                    // only path that persists purchases made on this screen.
                    SaveValues();
                    // MainActivity is started as a new instance and this screen finishes, so
                    // returning does not stack another copy of Needs.
                    startActivity(new Intent(Needs.this,MainActivity.class));
                    finish();
                }
            });

        }

    /**
     * Every branch follows one pattern: check the item's cost against cashsint, then give a 20 ms
     * buzz, add one day, deduct the cost and refresh the Cash label. Next it raises the target bar
     * and applies side effects. If the target bar reads exactly 100, three penalties are applied
     * and Die is called when any penalised bar is 15 or lower. Side effects alone never trigger
     * Die, however low a bar falls.
     */
    @Override
    public void onClick(View v) {
        // Fetched on every tap because every branch vibrates: 20 ms for a purchase and 300 ms for
        // a refusal or a death.
        Vibrator vib = (Vibrator)getSystemService(VIBRATOR_SERVICE);

        //eat listner
        if(v==eat1){
            // Cheapest food: costs 1, gives hunger +2 and strength -1.
            if(cashsint>=1){
                vib.vibrate(20);
                // One day passes per purchase; the total is only converted into years when
                // SaveValues runs.
                agedays+=1;
                cashsint-=1;
                Cash.setText(cashsint+"$");
                // setProgress clamps, so hunger at 99 plus 2 stops at the bar's maximum instead of
                // overflowing; the check below then compares that clamped value with 100.
                hungerbar.setProgress(hungerbar.getProgress()+2);
                strengthbar.setProgress(strengthbar.getProgress()-1);
                // Overfilling hunger costs health 4, strength 3 and joy 3. Example: strength 19
                // gets -1 from the item and -3 here, leaving 15, which meets the <=15 test below
                // and ends the game.
                if(hungerbar.getProgress()==100){
                    healthbar.setProgress(healthbar.getProgress()-4);
                    strengthbar.setProgress(strengthbar.getProgress()-3);
                    joybar.setProgress(joybar.getProgress()-3);
                    // The full bar itself is not tested; only the three bars just penalised can
                    // trigger death.
                    if (healthbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }


            }
            else {
                // On a refusal nothing else changes: no cash is taken, no day passes and no bar
                // moves.
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }

        }
        else if(v==eat2){
            // Costs 2, gives hunger +3, with strength -1 and health -3.
            if(cashsint>=2){
                vib.vibrate(20);
                agedays+=1;
               cashsint-=2;
                Cash.setText(cashsint + "$");
                hungerbar.setProgress(hungerbar.getProgress()+3);
                strengthbar.setProgress(strengthbar.getProgress()-1);
                // Unlike eat1, this item also lowers health, and it does so before the full-bar
                // check, so a low health value makes the later death test easier to hit.
                healthbar.setProgress(healthbar.getProgress()-3);
                if(hungerbar.getProgress()==100){
                    healthbar.setProgress(healthbar.getProgress()-4);
                    strengthbar.setProgress(strengthbar.getProgress()-3);
                    joybar.setProgress(joybar.getProgress()-3);
                    if (healthbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==eat3){
            // Costs 5, gives hunger +4, health -2 and joy +1.
            if(cashsint>=5) {
                vib.vibrate(20);
                agedays+=1;
               cashsint-=5;
                Cash.setText(cashsint + "$");
                hungerbar.setProgress(hungerbar.getProgress()+4);
                healthbar.setProgress(healthbar.getProgress()-2);
                // Joy rises here before any penalty, so the -3 joy penalty below is partly offset
                // by this +1.
                joybar.setProgress(joybar.getProgress()+1);
                // Penalties grow with item size: 5 health, 5 strength and 3 joy for this item.
                if(hungerbar.getProgress()==100){
                    healthbar.setProgress(healthbar.getProgress()-5);
                    strengthbar.setProgress(strengthbar.getProgress()-5);
                    joybar.setProgress(joybar.getProgress()-3);
                    if (healthbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==eat4){
            // Costs 7, gives hunger +6, joy +1 and strength -1.
            if(cashsint>=7){
                vib.vibrate(20);
               agedays+=1;
               cashsint-=7;
                Cash.setText(cashsint + "$");
                hungerbar.setProgress(hungerbar.getProgress()+6);
                joybar.setProgress(joybar.getProgress()+1);
                strengthbar.setProgress(strengthbar.getProgress()-1);
                if(hungerbar.getProgress()==100){
                    healthbar.setProgress(healthbar.getProgress()-5);
                    strengthbar.setProgress(strengthbar.getProgress()-5);
                    joybar.setProgress(joybar.getProgress()-5);
                    if (healthbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==eat5){
            // Costs 15, gives hunger +8, joy +1 and health -4; a full bar then costs 7 from each
            // of the other three.
            if(cashsint>=15){
                vib.vibrate(20);
               agedays+=1;
              cashsint-=15;
                Cash.setText(cashsint + "$");
                hungerbar.setProgress(hungerbar.getProgress()+8);
                joybar.setProgress(joybar.getProgress()+1);
                healthbar.setProgress(healthbar.getProgress()-4);
                if(hungerbar.getProgress()==100){
                    healthbar.setProgress(healthbar.getProgress()-7);
                    strengthbar.setProgress(strengthbar.getProgress()-7);
                    joybar.setProgress(joybar.getProgress()-7);
                    if (healthbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==eat6){
            // Costs 35, gives hunger +14 and joy +1 with no other side effect; a full bar then
            // costs 10 from each other bar.
            if(cashsint>=35){
                vib.vibrate(20);
               agedays+=1;
               cashsint-=35;
                Cash.setText(cashsint + "$");
                hungerbar.setProgress(hungerbar.getProgress()+14);
                joybar.setProgress(joybar.getProgress()+1);
                if(hungerbar.getProgress()==100){
                    healthbar.setProgress(healthbar.getProgress()-10);
                    strengthbar.setProgress(strengthbar.getProgress()-10);
                    joybar.setProgress(joybar.getProgress()-10);
                    if (healthbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==eat7){
            // Costs 100, gives hunger +20 and nothing else, but a full hunger bar then removes 15
            // from each of health, strength and joy.
            if(cashsint>=100){
                vib.vibrate(20);
               agedays+=1;
              cashsint-=100;
                Cash.setText(cashsint + "$");
                hungerbar.setProgress(hungerbar.getProgress()+20);
                if(hungerbar.getProgress()==100){
                    healthbar.setProgress(healthbar.getProgress()-15);
                    strengthbar.setProgress(strengthbar.getProgress()-15);
                    joybar.setProgress(joybar.getProgress()-15);
                    // Example: health at 30 drops to 15 after the -15 penalty, and the <=15 test
                    // ends the game.
                    if (healthbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        //health listner
        else if(v==heal1){
            // The only free health item: there is no cash check and no refusal branch, yet a day
            // still passes on every tap.
            agedays+=1;
            vib.vibrate(20);
            healthbar.setProgress(healthbar.getProgress()+3);
            hungerbar.setProgress(hungerbar.getProgress()-2);
            // For health items the penalties and the death test fall on hunger, strength and joy.
            if(healthbar.getProgress()==100){
                hungerbar.setProgress(hungerbar.getProgress()-3);
                strengthbar.setProgress(strengthbar.getProgress()-3);
                joybar.setProgress(joybar.getProgress()-3);
                if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                    vib.vibrate(300);
                    Die("Overdose ");
                }
            }
        }
        else if(v==heal2){
            // Costs 2, gives health +4 and strength -3.
            if(cashsint>=2) {
                vib.vibrate(20);
                healthbar.setProgress(healthbar.getProgress()+4);
                strengthbar.setProgress(strengthbar.getProgress()-3);
                agedays+=1;
                cashsint-=2;
                Cash.setText(cashsint + "$");
                if(healthbar.getProgress()==100){
                    // Hunger is lowered twice in a row, by 3 and then by 2, for 5 in total;
                    // strength is not changed in this penalty block, only joy and hunger.
                    hungerbar.setProgress(hungerbar.getProgress()-3);
                    hungerbar.setProgress(hungerbar.getProgress()-2);
                    joybar.setProgress(joybar.getProgress()-3);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==heal3){
            // Costs 20, gives health +6 and joy -4.
            if(cashsint>=20) {
                vib.vibrate(20);
                healthbar.setProgress(healthbar.getProgress()+6);
                joybar.setProgress(joybar.getProgress()-4);
               agedays+=1;
               cashsint-=20;
                Cash.setText(cashsint + "$");
                if(healthbar.getProgress()==100){
                    // As in heal2, hunger takes two separate cuts totalling 5, and strength takes
                    // 4.
                    hungerbar.setProgress(hungerbar.getProgress()-3);
                    hungerbar.setProgress(hungerbar.getProgress()-2);
                    strengthbar.setProgress(strengthbar.getProgress()-4);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==heal4){
            // Costs 40, gives health +10 and hunger -5; a full bar then costs 5 from each other
            // bar.
            if(cashsint>=40) {
                vib.vibrate(20);
                healthbar.setProgress(healthbar.getProgress()+10);
                hungerbar.setProgress(hungerbar.getProgress()-5);
               agedays+=1;
               cashsint-=40;
                Cash.setText(cashsint + "$");
                if(healthbar.getProgress()==100){
                    joybar.setProgress(joybar.getProgress()-5);
                    hungerbar.setProgress(hungerbar.getProgress()-5);
                    strengthbar.setProgress(strengthbar.getProgress()-5);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==heal5){
            // Costs 100, gives health +20 and hunger -7; a full bar then costs 10 from each other
            // bar.
            if(cashsint>=100) {
                vib.vibrate(20);
                healthbar.setProgress(healthbar.getProgress()+20);
                hungerbar.setProgress(hungerbar.getProgress()-7);
                agedays+=1;
               cashsint-=100;
                Cash.setText(cashsint + "$");
                if(healthbar.getProgress()==100){
                    joybar.setProgress(joybar.getProgress()-10);
                    hungerbar.setProgress(hungerbar.getProgress()-10);
                    strengthbar.setProgress(strengthbar.getProgress()-10);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==heal6){
            // Costs 200, gives health +35 and hunger -1. Example: health 65 + 35 = 100 triggers
            // the penalty, taking 15 each from joy, hunger and strength.
            if(cashsint>=200) {
                vib.vibrate(20);
                healthbar.setProgress(healthbar.getProgress()+35);
                hungerbar.setProgress(hungerbar.getProgress()-1);
                agedays+=1;
               cashsint-=200;
                Cash.setText(cashsint + "$");
                if(healthbar.getProgress()==100){
                    joybar.setProgress(joybar.getProgress()-15);
                    hungerbar.setProgress(hungerbar.getProgress()-15);
                    strengthbar.setProgress(strengthbar.getProgress()-15);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        //strength listners
        else if(v==stren1){
            // The only free strength item, with no cash check: strength +2, hunger -1 and one day.
            vib.vibrate(20);
            strengthbar.setProgress(strengthbar.getProgress()+2);
            hungerbar.setProgress(hungerbar.getProgress()-1);
            agedays+=1;
            // When strength fills, joy, hunger and health are reduced, and the death test covers
            // those three.
            if(strengthbar.getProgress()==100){
                joybar.setProgress(joybar.getProgress()-3);
                hungerbar.setProgress(hungerbar.getProgress()-3);
                healthbar.setProgress(healthbar.getProgress()-3);
                if (hungerbar.getProgress()<=15||healthbar.getProgress()<=15||joybar.getProgress()<=15) {
                    vib.vibrate(300);
                    Die("Overdose");
                }
            }
        }
        else if(v==stren2){
            // Costs 50, gives strength +4, hunger -3 and joy +1.
            if(cashsint>=50) {
                vib.vibrate(20);
                strengthbar.setProgress(strengthbar.getProgress()+4);
                hungerbar.setProgress(hungerbar.getProgress()-3);
                joybar.setProgress(joybar.getProgress()+1);
                agedays+=1;
               cashsint-=50;
                Cash.setText(cashsint + "$");
                if(strengthbar.getProgress()==100){
                    joybar.setProgress(joybar.getProgress()-3);
                    hungerbar.setProgress(hungerbar.getProgress()-3);
                    healthbar.setProgress(healthbar.getProgress()-3);
                    if (hungerbar.getProgress()<=15||healthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==stren3){
            // Costs 150, gives strength +9, hunger -2 and joy +2; a full bar then costs 6 from
            // joy, hunger and health.
            if(cashsint>=150) {
                vib.vibrate(20);
                strengthbar.setProgress(strengthbar.getProgress()+9);
                hungerbar.setProgress(hungerbar.getProgress()-2);
                joybar.setProgress(joybar.getProgress()+2);
                agedays+=1;
              cashsint-=150;
                Cash.setText(cashsint + "$");
                if(strengthbar.getProgress()==100){
                    joybar.setProgress(joybar.getProgress()-6);
                    hungerbar.setProgress(hungerbar.getProgress()-6);
                    healthbar.setProgress(healthbar.getProgress()-6);
                    if (hungerbar.getProgress()<=15||healthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==stren4){
            // Costs 200, gives strength +13 and hunger -3; a full bar then costs 3 from each other
            // bar.
            if(cashsint>=200) {
                vib.vibrate(20);
                strengthbar.setProgress(strengthbar.getProgress()+13);
                hungerbar.setProgress(hungerbar.getProgress()-3);
                agedays+=1;
               cashsint-=200;
                Cash.setText(cashsint + "$");
                if(strengthbar.getProgress()==100){
                    joybar.setProgress(joybar.getProgress()-3);
                    hungerbar.setProgress(hungerbar.getProgress()-3);
                    healthbar.setProgress(healthbar.getProgress()-3);
                    if (hungerbar.getProgress()<=15||healthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==stren5){
            // Costs 50, gives strength +15, hunger -5 and joy +3; a full bar then costs 15 from
            // each other bar.
            if(cashsint>=50) {
                vib.vibrate(20);
               strengthbar.setProgress(strengthbar.getProgress()+15);
                hungerbar.setProgress(hungerbar.getProgress()-5);
                joybar.setProgress(joybar.getProgress()+3);
               agedays+=1;
               cashsint-=50;
                Cash.setText(cashsint + "$");
                if(strengthbar.getProgress()==100){
                    joybar.setProgress(joybar.getProgress()-15);
                    hungerbar.setProgress(hungerbar.getProgress()-15);
                    healthbar.setProgress(healthbar.getProgress()-15);
                    if (hungerbar.getProgress()<=15||healthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==stren6){
            // Costs 50, gives strength +10, hunger -5 and joy +5, with the same 15-point penalties
            // as stren5.
            if(cashsint>=50) {
                vib.vibrate(20);
                strengthbar.setProgress(strengthbar.getProgress()+10);
                hungerbar.setProgress(hungerbar.getProgress()-5);
                joybar.setProgress(joybar.getProgress()+5);
               agedays+=1;
               cashsint-=50;
                Cash.setText(cashsint + "$");
                if(strengthbar.getProgress()==100){
                    joybar.setProgress(joybar.getProgress()-15);
                    hungerbar.setProgress(hungerbar.getProgress()-15);
                    healthbar.setProgress(healthbar.getProgress()-15);
                    if (hungerbar.getProgress()<=15||healthbar.getProgress()<=15||joybar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        //enjoy listenr
        else if(v==joy1){
            // Costs 5, gives joy +3 and strength -1.
            if(cashsint>=5) {
                vib.vibrate(20);
                joybar.setProgress(joybar.getProgress()+3);
                strengthbar.setProgress(strengthbar.getProgress()-1);
               agedays+=1;
              cashsint-=5;
                Cash.setText(cashsint + "$");
                // For joy items a full joy bar lowers strength, hunger and health by the same
                // amount each, and the death test then covers those three.
                if(joybar.getProgress()==100){
                    strengthbar.setProgress(strengthbar.getProgress()-10);
                    hungerbar.setProgress(hungerbar.getProgress()-10);
                    healthbar.setProgress(healthbar.getProgress()-10);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||healthbar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==joy2){
            // Costs 20, gives joy +5 and strength -2; a full bar then costs 12 from each other
            // bar.
            if(cashsint>=20) {
                vib.vibrate(20);
                joybar.setProgress(joybar.getProgress()+5);
                strengthbar.setProgress(strengthbar.getProgress()-2);
                agedays+=1;
               cashsint-=20;
                Cash.setText(cashsint + "$");
                if(joybar.getProgress()==100){
                    strengthbar.setProgress(strengthbar.getProgress()-12);
                    hungerbar.setProgress(hungerbar.getProgress()-12);
                    healthbar.setProgress(healthbar.getProgress()-12);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||healthbar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==joy3){
            // Costs 50, gives joy +8 and strength -3; a full bar then costs 15 from each other
            // bar.
            if(cashsint>=50) {
                vib.vibrate(20);
                joybar.setProgress(joybar.getProgress()+8);
                strengthbar.setProgress(strengthbar.getProgress()-3);
               agedays+=1;
                cashsint-=50;
                Cash.setText(cashsint + "$");
                if(joybar.getProgress()==100){
                    strengthbar.setProgress(strengthbar.getProgress()-15);
                    hungerbar.setProgress(hungerbar.getProgress()-15);
                    healthbar.setProgress(healthbar.getProgress()-15);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||healthbar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==joy4){
            // Costs 150, gives joy +13 and strength -5, with the same 15-point penalties.
            if(cashsint>=150) {
                vib.vibrate(20);
                joybar.setProgress(joybar.getProgress()+13);
                strengthbar.setProgress(strengthbar.getProgress()-5);
               agedays+=1;
              cashsint-=150;
                Cash.setText(cashsint + "$");
                if(joybar.getProgress()==100){
                    strengthbar.setProgress(strengthbar.getProgress()-15);
                    hungerbar.setProgress(hungerbar.getProgress()-15);
                    healthbar.setProgress(healthbar.getProgress()-15);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||healthbar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==joy5){
            // Costs 250, gives joy +16 and strength -7, with the same 15-point penalties.
            if(cashsint>=250) {
                vib.vibrate(20);
                joybar.setProgress(joybar.getProgress()+16);
                strengthbar.setProgress(strengthbar.getProgress()-7);
               agedays+=1;
              cashsint-=250;
                Cash.setText(cashsint + "$");
                if(joybar.getProgress()==100){
                    strengthbar.setProgress(strengthbar.getProgress()-15);
                    hungerbar.setProgress(hungerbar.getProgress()-15);
                    healthbar.setProgress(healthbar.getProgress()-15);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||healthbar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if(v==joy6){
            // Costs 450, gives joy +20 and strength -9. Example: strength 40 loses 9 here and, if
            // joy fills, another 15, leaving 16, so the game continues.
            if(cashsint>=450) {
                vib.vibrate(20);
                joybar.setProgress(joybar.getProgress()+20);
                strengthbar.setProgress(strengthbar.getProgress()-9);
               agedays+=1;
               cashsint-=450;
                Cash.setText(cashsint + "$");
                if(joybar.getProgress()==100){
                    strengthbar.setProgress(strengthbar.getProgress()-15);
                    hungerbar.setProgress(hungerbar.getProgress()-15);
                    healthbar.setProgress(healthbar.getProgress()-15);
                    if (hungerbar.getProgress()<=15||strengthbar.getProgress()<=15||healthbar.getProgress()<=15) {
                        vib.vibrate(300);
                        Die("Overdose");
                    }
                }
            }
            else {
                vib.vibrate(300);
                Toast.makeText(this,R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
    }
    //back button
    @Override
    public void onBackPressed() {
    }


    /**
     * Persists cash, age and the four bars from memory into the Game row with ID 1; the credit
     * value and the other tables are not touched.
     */
    private void SaveValues(){
        // Whole years are carried out of the accumulated day count before saving. For example, 400
        // days gives calcyears 1, AgeYears goes up by one and AgeDays is stored as 35. Each
        // purchase in onClick adds exactly one day.
        int calcyears = agedays / 365; //yers from Days
        // next will remove the years from days
        agedays = agedays - (calcyears * 365);
        // The select only checks that a row exists. The update itself targets ID '1' whatever the
        // first row is.
        Cursor c = db.rawQuery("SELECT * FROM Game ", null);
        if (c.moveToFirst()) {
            // Values are written as quoted text into the VARCHAR columns, and later getInt reads
            // convert the text back to numbers.
            db.execSQL("UPDATE Game " +
                    "SET Cash=     '" + cashsint +
                    "',AgeYears=      '" +(ageyears+calcyears)+
                    "',AgeDays=  '" + agedays +
                    "',Health=   '" + healthbar.getProgress() +
                    "',Hunger=   '" + hungerbar.getProgress() +
                    "',Strength= '"+ strengthbar.getProgress()+
                    "',Joy=      '" + joybar.getProgress() +
                    "' WHERE ID='1' ;");

        }
        // Closed after the update, so the cursor does not outlive this call.
        c.close();
    }

    /**
     * Resets the saved game: the Game row gets zero cash, zero credit, the starting age and fixed
     * bar values, and every listed column in the Edu, Skills, SDF, Illegal, Resi, Trans, Weap and
     * Comp tables is set to 0 for ID 1.
     */
    private void Die(String Cause){


        Cursor c=db.rawQuery("SELECT * FROM Game ",null);
        // Fallback starting age, used when Game has no row to read it from.
        int yer = 18;
        if(c.moveToFirst()){
            // Column 2 of the first row supplies the age that AgeYears is reset to.
            yer=c.getInt(2);
        }
        // Closed before the run of updates, which do not need the cursor.
        c.close();
        //update game Table
        db.execSQL("UPDATE Game " +
                "SET Cash=     '0" +
                "',BCridet=     '0" +
                "',AgeYears=      '" + yer +
                "',AgeDays=  '0" +
                "',Residence=  '" +
                "',Trans=  '" +
                "',Edu=  '" +
                "',Comp=  '" +
                "',Health=   '100" +
                "',Hunger=   '80" +
                "',Strength= '70" +
                "',Joy=      '60" +
                "' WHERE ID='1' ;");
        //Edu
        db.execSQL("UPDATE Edu " +
                "SET Basics=     '0" +
                "',Institute=      '0" +
                "',School=  '0" +
                "',College=   '0" +
                "',BD=   '0" +
                "',Master= '0" +
                "',PHD=      '0" +
                "' WHERE ID='1' ;");
        //Skills
        db.execSQL("UPDATE Skills " +
                "SET Driving=     '0" +
                "',Trade=      '0" +
                "',Business=  '0" +
                "',Laws=   '0" +
                "',Acc=   '0" +
                "',Comp= '0" +
                "',Management=      '0" +
                "' WHERE ID='1' ;");
        //Sdf
        db.execSQL("UPDATE SDF " +
                "SET Streat=     '0" +
                "',Taek=      '0" +
                "',Judo=  '0" +
                "',Ninja=   '0" +
                "',Hitman=   '0" +
                "',Mafia= '0" +
                "'WHERE ID='1' ;");

        //illegal
        db.execSQL("UPDATE Illegal " +
                "SET Burglar=     '0" +
                "',MTheif=      '0" +
                "',Hack1=  '0" +
                "',Hack2=   '0" +
                "',Hack3=   '0" +
                "',Hack4= '0" +
                "',MHack=      '0" +
                "' WHERE ID='1' ;");

        //residence
        db.execSQL("UPDATE Resi " +
                "SET Apartment=     '0" +
                "',House=      '0" +
                "',Villa=  '0" +
                "',Mansion=   '0" +
                "',Rentbase=   '0" +
                "',Renthouse=   '0" +
                "'WHERE ID='1' ;");

        //trans
        db.execSQL("UPDATE Trans " +
                "SET Shoes=     '0" +
                "',Bicycle=      '0" +
                "',Car=  '0" +
                "',Truck=   '0" +
                "',Heli=   '0" +
                "',Plane= '0" +
                "',SCar= '0" +
                "'WHERE ID='1' ;");
        //weap
        db.execSQL("UPDATE Weap " +
                "SET Knife=     '0" +
                "',Colt=      '0" +
                "',Shotgun=  '0" +
                "',M16=   '0" +
                "',Sheild=   '0" +
                "',TNT= '0" +
                "'WHERE ID='1' ;");
        //Comp
        db.execSQL("UPDATE Comp " +
                "SET Store=     '0" +
                "',Supermarket=      '0" +
                "',Mall=  '0" +
                "',Train=   '0" +
                "',HVillage=   '0" +
                "'WHERE ID='1' ;");

        // The dialog cannot be cancelled, and the back key is ignored by onBackPressed, so OK is
        // the only way off this screen after a death.
        AlertDialog.Builder builder = new AlertDialog.Builder(Needs.this);
        builder.setCancelable(false);
        builder.setTitle("2131492881 :/");
        // The bars on screen still show the pre-death values while the dialog is open; only the
        // database holds the reset state.
        builder.setMessage(R.string.doseDeath);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starts MainActivity and finishes this screen without SaveValues, so the reset
                // values written above are not overwritten by the old in-memory stats.
                startActivity(new Intent(Needs.this,MainActivity.class));
                // Finishing after the start removes this screen, so its in-memory values, which no
                // longer match the database, are discarded.
                finish();
            }
        });
        // show returns at once, so onClick finishes its branch while the dialog waits for the
        // player.
        builder.show();


    }

    /**
     * Closes the connection opened in onCreate; no later callback here uses db.
     */
    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy so the connection is released while the activity is still
        // being torn down.
        db.close();
        super.onDestroy();
    }

}
