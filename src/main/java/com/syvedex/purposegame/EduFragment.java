/*
 * Presents four areas, and a tap on any of them opens the Edu activity, telling it which list to
 * show through the "show" extra: edu, skills, ill or sdf. One Intent is built per view and shared
 * by all four listeners. Each tap overwrites the same extra before starting the activity, so the
 * value sent is always that of the area tapped.
 */
package com.syvedex.purposegame;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class EduFragment extends Fragment {
    private static final String TAG = "EduFragment";
        LinearLayout edu_lay,skills_lay,ill_lay,sdf_lay;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edu, container, false);



        // Created once per view, so every listener must set "show" itself before starting. A
        // listener that skipped it would send whatever value the previous tap left behind.
        final Intent intent = new Intent(getContext(), Edu.class);

        edu_lay = (LinearLayout) view.findViewById(R.id.edu_lay);
        edu_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("show", "edu");
                startActivity(intent);
            }
        });

        skills_lay = (LinearLayout) view.findViewById(R.id.skills_lay);
        skills_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("show", "skills");
                startActivity(intent);
            }
        });

        ill_lay = (LinearLayout) view.findViewById(R.id.ill_lay);
        ill_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("show", "ill");
                startActivity(intent);
            }
        });

        sdf_lay = (LinearLayout) view.findViewById(R.id.sdf_lay);
        sdf_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("show", "sdf");
                startActivity(intent);
            }
        });



        return view;
    }

}
