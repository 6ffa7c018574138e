/*
 * Gives ActivityMenu the layout of this menu together with twelve button ids and twelve screens,
 * matched by position.
 */
package com.BelviRia.AppBlueQuim;

/**
 * Problemas comunes: one button for each problem screen.
 */
public class AjustesQuimicos1_4_2 extends ActivityMenu
{
        public AjustesQuimicos1_4_2() {
                // Position decides the pairing: button10 opens AjustesQuimicos1_4_2_10 because
                // both are tenth, so adding or removing a screen means changing both lists, and
                // MenusTest.problemasComunes checks all twelve pairs.
                super(R.layout.ajustesquimicos1_4_2,
                                new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11, R.id.button12},
                                AjustesQuimicos1_4_2_1.class,
                                AjustesQuimicos1_4_2_2.class,
                                AjustesQuimicos1_4_2_3.class,
                                AjustesQuimicos1_4_2_4.class,
                                AjustesQuimicos1_4_2_5.class,
                                AjustesQuimicos1_4_2_6.class,
                                AjustesQuimicos1_4_2_7.class,
                                AjustesQuimicos1_4_2_8.class,
                                AjustesQuimicos1_4_2_9.class,
                                AjustesQuimicos1_4_2_10.class,
                                AjustesQuimicos1_4_2_11.class,
                                AjustesQuimicos1_4_2_12.class);
        }
}
