/*
 * Gives ActivityMenu the layout and six button ids of this menu; each button starts the
 * AjustesQuimicos1_4_1 screen with the same ending number, so the ids and the classes must keep
 * the same count and order.
 */
package com.BelviRia.AppBlueQuim;

/**
 * Desinfección y balance químico: one button for each dosing screen.
 */
public class AjustesQuimicos1_4_1 extends ActivityMenu
{
        public AjustesQuimicos1_4_1() {
                super(R.layout.ajustesquimicos1_4_1,
                                new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6},
                                AjustesQuimicos1_4_1_1.class,
                                AjustesQuimicos1_4_1_2.class,
                                AjustesQuimicos1_4_1_3.class,
                                AjustesQuimicos1_4_1_4.class,
                                AjustesQuimicos1_4_1_5.class,
                                AjustesQuimicos1_4_1_6.class);
        }
}
