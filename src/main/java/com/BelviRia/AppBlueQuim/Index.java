/*
 * Shows the start screen with one button that opens AppBlueQuimActivity. Touch, Enter and D-pad
 * center presses swap the button between its pressed and normal images and then call performClick.
 * Every path therefore ends in onClick, which builds the intent.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class Index extends Activity implements View.OnKeyListener, View.OnTouchListener, View.OnClickListener{

	private Button button1;

	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);
        
    	setContentView(R.layout.index);
        
    	//Implementamos el boton//
       
        button1 = findViewById(R.id.btnInicio);
        
        //Listener//
        
        button1.setOnKeyListener(this);
        button1.setOnTouchListener(this);
        button1.setOnClickListener(this);
             
         
    }
    public boolean onKey(View v, int KeyCode, KeyEvent event) {
		boolean Pulsado = true; 
		// Only Enter and D-pad center are consumed; any other key returns false and keeps its
		// default handling.
		if (KeyCode == KeyEvent.KEYCODE_ENTER || KeyCode == KeyEvent.KEYCODE_DPAD_CENTER){
			int kEvent = event.getAction();
			
			if(kEvent==KeyEvent.ACTION_DOWN){
				
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.imagenindexpresionada));
				
				return Pulsado;
			}
			else if(kEvent==KeyEvent.ACTION_UP){
				
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.imagenindexnormal));v.performClick();
						
				return Pulsado;
			}
		}
		
		
		return false;
	}
public boolean onTouch(View v, MotionEvent event) {
	boolean Pulsado = true; 
	int kEvent = event.getAction();
	
	// Returning true consumes the touch, so the click comes only from the performClick on
	// ACTION_UP.
	switch (kEvent){
	
	case MotionEvent.ACTION_DOWN:
	v.setBackgroundDrawable(getResources().getDrawable(R.drawable.imagenindexpresionada));
	

 	break;
 	
	case MotionEvent.ACTION_UP:
	
 		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.imagenindexnormal));v.performClick();
 		
	break;
	
	default:
		Pulsado = false;
	
	break;
	
	}
	
	return Pulsado;
}
public void onClick(View v) {

	Intent intent = new Intent();
	
	
	if (v==button1){
		// The explicit component names the activity class, so the intent needs no action or filter
		// to resolve.
		intent.setComponent(new ComponentName(this, AppBlueQuimActivity.class));
		
		}
	
	startActivity(intent);
}


    
}
