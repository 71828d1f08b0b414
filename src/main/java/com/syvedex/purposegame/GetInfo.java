/*
 * Collects the player's name and age and creates the Game row that the other screens read and
 * update. The save button checks both fields and shows an error for the first blank one. Otherwise
 * it inserts the row, closes the database and moves on to MainActivity. Main_Splash sends the
 * player here only while the Game table is empty.
 */
package com.syvedex.purposegame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class GetInfo extends AppCompatActivity {


    EditText name,Age;
    TextView err;
    Button save;
    public SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_info);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        final Vibrator vib = (Vibrator)getSystemService(VIBRATOR_SERVICE);


        name = (EditText)findViewById(R.id.getname);
        Age = (EditText) findViewById(R.id.getage);
        err = (TextView) findViewById(R.id.errget);
        save = (Button)findViewById(R.id.saveget);


        save.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                vib.vibrate(20);
                // Blank or all-space input fails the check. The name is checked first, so when
                // both are blank only the name message appears.
                if (name.getText().toString().trim().length() == 0)
                    err.setText(R.string.enterName);
                else if (Age.getText().toString().trim().length() == 0)
                    err.setText(R.string.enterAge);

                else{
                    // The Game table is created by Main_Splash, so this insert depends on that
                    // screen having run first.
                    db = openOrCreateDatabase("DATABASE", MODE_APPEND, null);

                    // The age text fills both Age and AgeYears, and AgeDays, Cash and BCridet
                    // start at 0. The four text columns start empty, and Health, Hunger, Strength
                    // and Joy start at 100, 80, 70 and 60. The name is stored trimmed and the age
                    // as typed.
                    db.execSQL("INSERT INTO Game (Name,Age,AgeYears,AgeDays,Cash,BCridet,Residence,Trans,Edu,Comp,Health,Hunger,Strength,Joy) VALUES(?,?,?,'0','0','0','','','','','100','80','70','60');",
                            new Object[]{name.getText().toString().trim(), Age.getText().toString(), Age.getText().toString()});
                    db.close();


                    startActivity(new Intent(GetInfo.this,MainActivity.class));
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    finish();
                }
            }
        });
    }
}
