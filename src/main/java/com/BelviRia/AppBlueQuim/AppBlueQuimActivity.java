/*
 * Gives ActivityMenu the main layout and ten buttons, paired by position with the screens they
 * open.
 */
package com.BelviRia.AppBlueQuim;

/**
 * Menú principal. One button for each module menu and for each screen that no menu starts.
 */
public class AppBlueQuimActivity extends ActivityMenu
{
        public AppBlueQuimActivity() {
                // Buttons one to three open the three module menus, four and five the two general
                // diagnosis screens, and six to ten the five circulation screens directly, so
                // button6 opens CirculacionDelAgua1_5_1.
                super(R.layout.appbluequim,
                                new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10},
                                ActivityMisPiscinas.class,
                                ActivityCalcularVolumen.class,
                                ActivityAjustesQuimicos.class,
                                DiagnosticoGeneral1_3_1.class,
                                DiagnosticoGeneral1_3_2.class,
                                CirculacionDelAgua1_5_1.class,
                                CirculacionDelAgua1_5_2.class,
                                CirculacionDelAgua1_5_3.class,
                                CirculacionDelAgua1_5_4.class,
                                CirculacionDelAgua1_5_5.class);
        }
}
