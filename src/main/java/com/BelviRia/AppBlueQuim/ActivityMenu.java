/*
 * Turns a menu screen into data: a subclass passes its layout, its button ids and the screens they
 * open, both lists in the same order. onCreate shows the layout and registers this activity as the
 * click listener of every listed button. onClick looks up the pressed view's id in botones and
 * starts the class at the same index of pantallas.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * A menu screen: each button opens the screen at the same position in pantallas.
 */
public abstract class ActivityMenu extends Activity implements View.OnClickListener
{
        private final int layout;
        private final int[] botones;
        private final Class<?>[] pantallas;

        protected ActivityMenu(int layout, int[] botones, Class<?>... pantallas) {
                this.layout = layout;
                this.botones = botones;
                this.pantallas = pantallas;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(layout);
                for (int id : botones)
                        findViewById(id).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
                // The loop does not stop at a match, so an id listed twice starts one screen per
                // listing.
                for (int n = 0; n < botones.length; n++)
                {
                        if (v.getId() == botones[n])
                        {
                                Intent i = new Intent();
                                i.setComponent(new ComponentName(this, pantallas[n]));
                                startActivity(i);
                        }
                }
        }
}
