/*
 * Shows the player's profile screen. It inflates the layout and makes four need panels open the
 * Needs activity with a "show" extra naming the tapped need. It then fills text fields and four
 * progress bars from the first row of the Game table in the local SQLite database "DATABASE". The
 * database is opened, read and closed inside onCreateView, so the values are a snapshot taken when
 * the view is built and are not refreshed while it stays on screen.
 */
package com.syvedex.purposegame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProfFragment extends Fragment{
    private static final String TAG = "ProfFragment";
    TextView Name,AgeY,AgeD,Cash,BCridet,Resi,Trans,Comp,Educ;
    public SQLiteDatabase db;
    ProgressBar healthbar,hungerbar,strengthbar,joybar;
    LinearLayout hunger,health,strength,joy;

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prof, container, false);
        // One Intent is shared by all four listeners, and each click overwrites its "show" extra
        // before starting. So the panel tapped most recently decides which need Needs receives.
        final Intent i = new Intent(getContext(), Needs.class);
        hunger = (LinearLayout) view.findViewById(R.id.hunger);
        hunger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i.putExtra("show","hunger");
                startActivity(i);
            }
        });
        health = (LinearLayout) view.findViewById(R.id.health);
        health.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i.putExtra("show","health");
                startActivity(i);
            }
        });
        strength = (LinearLayout) view.findViewById(R.id.strength);
        strength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i.putExtra("show","strength");
                startActivity(i);
            }
        });
        joy = (LinearLayout) view.findViewById(R.id.joy);
        joy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i.putExtra("show","joy");
                startActivity(i);
            }
        });
        Name=(TextView)view.findViewById(R.id.nameTV);
        AgeY=(TextView)view.findViewById(R.id.AgeY);
        AgeD=(TextView)view.findViewById(R.id.AgeD);
        Cash=(TextView)view.findViewById(R.id.cashTv);
        BCridet=(TextView)view.findViewById(R.id.bcridetTv);
        Educ=(TextView)view.findViewById(R.id.eduTv);
        Trans=(TextView)view.findViewById(R.id.tranTv);
        Resi=(TextView)view.findViewById(R.id.resiTv);
        Comp=(TextView)view.findViewById(R.id.compTv);
        healthbar=(ProgressBar)view.findViewById(R.id.healthbar);
        hungerbar=(ProgressBar)view.findViewById(R.id.hungerbar);
        strengthbar=(ProgressBar)view.findViewById(R.id.strengthbar);
        joybar=(ProgressBar)view.findViewById(R.id.joybar);

        // Opened here and closed at the end of this method, so after the view is built the db
        // field refers to a closed database.
        db =getContext().openOrCreateDatabase("DATABASE", Context.MODE_APPEND,null);
        Cursor c =db.rawQuery("SELECT * FROM Game",null);
        // Only the first row is read; if the Game table is empty, every widget keeps its layout
        // default. Columns are read by position from SELECT *, so these indexes follow the table's
        // column order, and columns 0 and 2 are not shown.
        if (c.moveToFirst()) {
            Name.setText(c.getString(1));
            AgeY.setText(c.getString(3));
            AgeD.setText(c.getString(4));
            // Both money values get a "$" suffix appended to the stored text, so a stored 150
            // displays as "150$".
            Cash.setText(c.getString(5)+"$");
            BCridet.setText(c.getString(6)+"$");
            Resi.setText(c.getString(7));
            Trans.setText(c.getString(8));
            Educ.setText(c.getString(9));
            Comp.setText(c.getString(10));
            // The four stats are read as integers straight into the bars; ProgressBar clamps
            // values outside its range to 0 or its maximum.
            healthbar.setProgress(c.getInt(11));
            hungerbar.setProgress(c.getInt(12));
            strengthbar.setProgress(c.getInt(13));
            joybar.setProgress(c.getInt(14));
        }
        c.close();
        db.close();
        
        return view;
    }
}
