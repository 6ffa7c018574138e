/*
 * Shows a pool-shape menu in which button1 to button5 each open a volume-calculation screen for
 * one shape, and button6 and button7 open dialogs with fixed Spanish theory and instruction text.
 * onCreate makes this activity the key and click listener of all seven buttons, but the touch
 * listener of only the first five. onKey and onTouch swap a shape button between its pressed image
 * and its normal shape image, then call performClick. Every press therefore ends in onClick, which
 * chooses the target screen or the dialog and uses the bandera flag to decide whether
 * startActivity runs.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ActivityCalcularVolumen  extends Activity implements View.OnTouchListener,View.OnKeyListener,View.OnClickListener 
{
    /**
     * button1 to button5 are the shape buttons, whose backgrounds are shape images. button6 and
     * button7 open the two dialogs.
     */
    private Button button1,button2,button3,button4,button5,button6,button7;
    /**
     * This is true only after a shape button has put its calculator screen in the Intent, and the
     * dialog buttons clear it. As a field, it keeps its value between clicks.
     */
    public Boolean bandera = false;

    /**
     * Only the latest dialog of each kind is kept here, because every tap on button6 or button7
     * builds a new Dialog.
     */
    private Dialog Mensaje2;
	private Dialog Mensaje;
             
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.calcularvolumen);
                
                button1 = findViewById(R.id.button1);
                button2 = findViewById(R.id.button2);
                button3 = findViewById(R.id.button3);
                button4 = findViewById(R.id.button4);
                button5 = findViewById(R.id.button5);
                
                button6 = findViewById(R.id.button6);
                button7 = findViewById(R.id.button7);
                
                // A single activity instance listens on every button, so each callback identifies
                // the button by comparing the View with these fields.
                button1.setOnKeyListener(this);
                button2.setOnKeyListener(this);
                button3.setOnKeyListener(this);
                button4.setOnKeyListener(this);
                button5.setOnKeyListener(this);
                
                button6.setOnKeyListener(this);
                button7.setOnKeyListener(this);
                
                button1.setOnClickListener(this);
                button2.setOnClickListener(this);
                button3.setOnClickListener(this);
                button4.setOnClickListener(this);
                button5.setOnClickListener(this);
                
                button6.setOnClickListener(this);
                button7.setOnClickListener(this);                
                
                // Touch listeners go only on the five shape buttons. button6 and button7 keep the
                // Button's built-in touch handling, which reaches onClick through the click
                // listener set above.
                button1.setOnTouchListener(this);
                button2.setOnTouchListener(this);
                button3.setOnTouchListener(this);
                button4.setOnTouchListener(this);
                button5.setOnTouchListener(this);
                
                button6.setOnKeyListener(this);
                button7.setOnKeyListener(this);                
        }
        
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter and the D-pad center key are handled here. Other keys return false
                // and keep the default handling.
                if(keyCode==KeyEvent.KEYCODE_ENTER||keyCode==KeyEvent.KEYCODE_DPAD_CENTER)
                {
                    int kEvent = event.getAction();
                    if(kEvent==KeyEvent.ACTION_DOWN)
                    {
                        // Each shape has its own pressed image, chosen by comparing v with the
                        // fields. Because every if tests a different button, at most one of them
                        // matches.
                        if(v==button1)
                        	v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinarectangularpuchada));
                        
                        if(v==button2)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinacircularpuchada));
                        
                        if(v==button3)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinarecovaladapuchada));
                                                
                        if(v==button4)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinaovaladapuchada));
                    
                        if(v==button5)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinafrijolpuchada));
                        
                        if(v==button6)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinafrijolpuchada));
                        
                        if(v==button7)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinafrijolpuchada));
                        
                        // Consuming the down key stops the Button's default key handling from also
                        // acting on this press.
                        return true;
                    }
                    if(kEvent==KeyEvent.ACTION_UP)
                    {
                        // On release, the normal shape image comes back before the click. For
                        // example, button2 goes from piscinacircularpuchada back to circular.
                        if(v==button1)
                        	v.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangular));
                        
                        if(v==button2)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.circular));
                        
                        if(v==button3)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanguloovalado));
                        
                        if(v==button4)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.ovalada));

                        if(v==button5)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.frijol));   
                        
                        if(v==button6)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.frijol));  
                        
                        if(v==button7)
                            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.frijol));                        
                        
                        // Unlike the touch path, a key release always clicks, with no position
                        // check.
                        v.performClick();
                                
                        return true;
                    }
                }
                return false;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

                // getAction() is compared with plain action constants. ACTION_MOVE and any other
                // value go to the default case, return false and are not consumed here.
                int kEvent = event.getAction();
                
                switch (kEvent)
                {
                case MotionEvent.ACTION_DOWN:
                    // This shows the pressed image for the touched shape. Returning true below
                    // keeps the gesture, so the matching up or cancel event is delivered to this
                    // listener.
                    if(v==button1)
                    	v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinarectangularpuchada));
                    
                    if(v==button2)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinacircularpuchada));
                    
                    if(v==button3)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinarecovaladapuchada));
                    
                    if(v==button4)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinaovaladapuchada));
                    
                    if(v==button5)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinafrijolpuchada));
                    
                    if(v==button6)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinafrijolpuchada));
                    
                    if(v==button7)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.piscinafrijolpuchada));
                                                                
                        return true;
                        
                // Up and cancel share one branch, so the normal image comes back whether the
                // gesture ends or is interrupted. The action is tested again before clicking. The
                // coordinates are view-local: on a 200 by 150 px button, a lift at (199, 149)
                // clicks, while (200, 10) or (10, -1) only restores the image.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                	if(v==button1)
                    	v.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangular));
                    
                    if(v==button2)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.circular));
                    
                    if(v==button3)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanguloovalado));
                    
                    if(v==button4)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.ovalada));
                    
                    if(v==button5)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.frijol));
                    
                    if(v==button6)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.frijol));
                    
                    if(v==button7)
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.frijol));
                                                
                        // For touch-wired buttons, this is the only path from a finger lift to
                        // onClick. A cancelled gesture, or a finger lifted off the button, only
                        // restores the image.
                        if(kEvent==MotionEvent.ACTION_UP && event.getX()>=0 && event.getY()>=0 && event.getX()<v.getWidth() && event.getY()<v.getHeight())
                                v.performClick();
                        
                        // The event is consumed in every case, so the Button's own onTouchEvent
                        // never sees these touches and cannot click a second time.
                        return true;

                default:
                    return false;
                }
        }

	@Override
	public void onClick(View v) {
	// A new Intent is created on every click and started only if bandera ends true, which happens
	// only in the five shape branches. The dialog branches leave it without a component.
	Intent i = new Intent();

        	
		// Each shape branch sets bandera together with the component. Every branch compares v with
		// a different button, so at most one target is chosen per click.
		if (v == button1){
			bandera = true;
			i.setComponent(new ComponentName(this, CalcularVolumen1_2_2Rectangular.class));
		}
		if (v == button2){
			bandera = true;
			i.setComponent(new ComponentName(this, CalcularVolumen1_2_3Circular.class));	
		}	
		if (v == button3){
			bandera = true;
			i.setComponent(new ComponentName(this, CalcularVolumen1_2_4RectanguloRedondeado.class));
		}	
		if (v == button4){
			bandera = true;
			i.setComponent(new ComponentName(this, CalcularVolumen1_2_1Ovalada.class));
		}	
		if (v == button5){
			bandera = true;
			i.setComponent(new ComponentName(this, CalcularVolumen1_2_5Frijol.class));
		}
		if(v == button6){
			bandera = false;
			// The theory dialog uses the TituloMensaje style and the shared mensajeteoria layout.
			// setCancelable(true) lets the back key close it.
			Mensaje2 = new Dialog(ActivityCalcularVolumen.this, R.style.TituloMensaje);
        	Mensaje2.setContentView(R.layout.mensajeteoria);
        	Mensaje2.setCancelable(true);
        	
        	// txtMensaje exists only inside the dialog's content, so this lookup has to come after
        	// setContentView.
        	TextView TextoMensaje = Mensaje2.findViewById(R.id.txtMensaje);
        	// Tracing the formula in this text: a 10 m by 5 m surface is 50 m2, times a 1.5 m
        	// average depth gives 75 m3, and times 1,000 gives 75,000 litres.
        	TextoMensaje.setText("Teoria:\n\n " +
        			"Esta herramienta sirve para facilitar el cálculo de volúmenes de piscinas con formas regulares y comunes de una forma sencilla. " +
        			"\n\n EL cálculo del volumen del agua (litros) es importante, ya que este es critico para la apropiada seleccion y operacion tanto " +
        			"de los equipos, como de la dosificación de los productos químicos. " +
        			"\n\n "+
        			" La fórmula para calcular el volumen de cualquier piscina es: " +
        			"\n\n "+	
        			" Volumen(en litros) = Area(superficie en m2) x Profundidad promedio (en metros) x 1,000 litros. " +
        			"\n\n "+
        			"Esta fórmula contempla que el resultado será en litros y todas la medidas que tomemos serán en metros. Por lo que se multiplica el area (la superficie) por la profundidad promedio en metros. " +
        			"\n\n "+
        			"El resultado será en metros cúbicos(m3). Se multiplican los m3 por 1,000 debido a que hay 1,000 litros en un metro cúbico de agua. " +
        			"\n\n "+
        			" Por otro lado, hay piscinas con formas irregulares, las cuales son diferentes a las que ofrece esta herramienta, para las cuales sugerimos asesorarse de alguien capacitado para determinar el volumen de forma correcta. " +
        			"\n\n "+
        			"También hay piscinas con mas de 2 profundidades, para lo cual se recomienda dividir en 2 ó mas la piscina en formas conocidas y así utilizar cálculos más simples. " +
        			"\n\n "+
        			" 1. Dividir la piscina en diferentes secciones. " +
        			"\n\n"+
        			" 2. Calcular el volumen de cada sección por separado. " +
        			"\n\n"+
        			" 3. Sumar los resultados de cada una de estas secciones.\n\n\n" +
        					"");

        	TextoMensaje.setTextColor(0xFF464D5C);

        	// show() returns immediately, and the dialog stays over the menu until it is
        	// dismissed.
        	Mensaje2.show();
		}
		if(v == button7){
			bandera = false;
			// This dialog is built the same way as the theory dialog but stored in the separate
			// Mensaje field, and it carries the steps for entering measurements.
			Mensaje =  new Dialog(ActivityCalcularVolumen.this, R.style.TituloMensaje);
        	Mensaje.setContentView(R.layout.mensajeteoria);
        	Mensaje.setCancelable(true);
        	
        	 TextView TextoMensaje = Mensaje.findViewById(R.id.txtMensaje);
        	 // The instructions name the measurement fields by letter: L for length, A for width,
        	 // P for the smaller depth and M for the larger depth.
        	 TextoMensaje.setText("Intrucciones:\n\n"+ 
        			 " 1. Seleccione la figura que corresponda a la figura a calcular" +
        			 "(Rectangular,Ovalada,Rectangular Ovalada, frijol o circular)."+ 
        			 " \n\n 2.Ingrese las medidas de su piscina considerando que L=Largo, A=Ancho, P=Profundidad menor y M=Profundidad mayor. Si "+
        			 "parece el teclado toque cualquier parte de la pantalla y se escondera."+
        			 " \n\n 3. De clic en Calcular Volumen para finalizar. "+
        			 "\n\n NOTA: Estos calculos son aproximados y no contemplan escalones," +
        			 "esquinas redondeadas u otras formas distintas dentro de la piscina. Si tiene dudas en los cálculos," +
        			 " le sugerimos pedir asesoría para determinar el volumend e su piscina.\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n" +
        					"");

        	 TextoMensaje.setTextColor(0xFF464D5C);
        	
        	 Mensaje.show();
		}  	
		
		// This launches the chosen shape screen. The explicit ComponentName resolves the class
		// within this app's package, so no intent filter is needed.
		if(bandera)startActivity(i);
	}

}
