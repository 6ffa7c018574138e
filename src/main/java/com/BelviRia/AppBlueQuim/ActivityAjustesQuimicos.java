/*
 * Shows a menu screen with four buttons: button1 and button2 open the screens AjustesQuimicos1_4_1
 * and AjustesQuimicos1_4_2, and button6 and button7 open dialogs with fixed Spanish help text.
 * onCreate makes this activity the key, touch and click listener of all four buttons. onKey and
 * onTouch swap the button's background between a pressed image and a normal image, then call
 * performClick. Every press therefore ends in onClick, which either launches an activity or shows
 * a dialog, using the bandera flag to decide.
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

public class ActivityAjustesQuimicos  extends Activity implements View.OnTouchListener,View.OnKeyListener,View.OnClickListener 
{
    private Button button1,button2,button6,button7;
    /**
     * onClick sets this before it returns. It is true when the tapped button put a target
     * component in the Intent and false for the two dialog buttons. As a field, it keeps its value
     * from one click until the next.
     */
    public Boolean bandera = false;
    
    /**
     * Each dialog field holds only the most recently built dialog, because onClick creates a new
     * Dialog on every tap instead of reusing one.
     */
    private Dialog Mensaje2;
	private Dialog Mensaje;
             
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.ajustesquimicos);
                
                button1 = findViewById(R.id.button1);
                button2 = findViewById(R.id.button2);
                button6 = findViewById(R.id.button6);
                button7 = findViewById(R.id.button7);
                
                // One activity instance serves as key, touch and click listener for all four
                // buttons, so each callback tells them apart by comparing the View with these
                // fields.
                button1.setOnKeyListener(this);
                button2.setOnKeyListener(this);
                
                button6.setOnKeyListener(this);
                button7.setOnKeyListener(this);
                
                button1.setOnTouchListener(this);
                button2.setOnTouchListener(this);
                
                button6.setOnTouchListener(this);
                button7.setOnTouchListener(this);
                
                button1.setOnClickListener(this);
                button2.setOnClickListener(this);
                
                button6.setOnClickListener(this);
                button7.setOnClickListener(this);                
        }
        
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter and the D-pad center key are handled here. Any other key returns
                // false, so the Button's normal key handling still runs for it.
                if(keyCode==KeyEvent.KEYCODE_ENTER||keyCode==KeyEvent.KEYCODE_DPAD_CENTER)
                {
                        // Returning true on both the down and the up event consumes the key, so
                        // the Button's own key handling does not also click it. The click comes
                        // only from performClick on release.
                        int kEvent = event.getAction();
                        if(kEvent==KeyEvent.ACTION_DOWN)
                        {
                                
                                v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
                                return true;
                        }
                        if(kEvent==KeyEvent.ACTION_UP)
                        {
                                v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
                                // The normal image is restored first, and then onClick fires for
                                // this button.
                                v.performClick();
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

                // getAction() is compared with single-action constants. ACTION_MOVE and any other
                // value fall to the default case, return false and are not consumed.
                int kEvent = event.getAction();
                
                switch (kEvent)
                {
                case MotionEvent.ACTION_DOWN:
                        // Returning true on the down event claims the gesture, so the later up
                        // event is delivered to this listener as well.
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
                        return true;
                        
                case MotionEvent.ACTION_UP:
                        // The normal image is restored on every lift, whether or not the finger is
                        // still inside. The coordinates are local to the view, so on a 300 px wide
                        // button x = 299 counts as inside, while x = 300 or x = -1 counts as
                        // outside.
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
                        
                        // Because the gesture was taken over, this call is the only way a touch
                        // reaches onClick; a finger lifted off the button cancels the tap.
                        if(event.getX()>=0 && event.getY()>=0 && event.getX()<v.getWidth() && event.getY()<v.getHeight())
                                v.performClick();
                        return true;

                default:
                    return false;
                }
        }

	@Override
	public void onClick(View v) {
	// A fresh Intent is made per click. It gets a component only in the two launching branches and
	// is started only when bandera is true, so the dialog branches never start it.
	Intent i = new Intent();
	
		// These branches are separate ifs, but each compares v with a different button, so at most
		// one of them matches a click.
		if (v == button1){
			bandera = true;
			i.setComponent(new ComponentName(this, AjustesQuimicos1_4_1.class));
		}	
		if (v == button2){
			bandera = true;
			i.setComponent(new ComponentName(this, AjustesQuimicos1_4_2.class));
		}
		if(v == button6){
			bandera = false;
			// The dialog is built over this activity with the TituloMensaje style and the shared
			// mensajeteoria layout. setCancelable(true) lets the back key dismiss it.
			Mensaje2 = new Dialog(ActivityAjustesQuimicos.this, R.style.TituloMensaje);
        	Mensaje2.setContentView(R.layout.mensajeteoria);
        	Mensaje2.setCancelable(true);
        	
        	// txtMensaje is looked up inside the dialog's own content view, so this lookup must
        	// come after setContentView.
        	TextView TextoMensaje = Mensaje2.findViewById(R.id.txtMensaje);
        	TextoMensaje.setText("Teoria:\n\n Esta herramienta se desarrolló con el propósito de corregir los parámetros químicos más basicos de una " +
        			"piscina desde Decinfección y balance químico, así como encontrar soluciones a problemas basándonos en síntomas " +
        			"que están a la vista de cualquiera desde Problemas Comunes. " +
        			" \n\n\n "+" DESINFECCIÓN Y BALANCE QUÍMICO:\n\n\n Desde este módulo puedes definir qué producto utilizar y la cantidad "+
        			"en base al volumen de la piscina, al parámetro actual y al parámetro que quieres llegar (Ejemplo: " +
        			" Volúmen = 100,000 litros; Cloro actual = 1 ppm; Cloro deseado = 3 ppm y en base a estos datos, "+
        			"la herramienta definira qué prodcuto debes de utilizar y que cantidad).\n\n\n "+
        			" PROBLEMAS COMUNES:\n\n\n Esta herramienta sirve para encontrar rápidamente soluciones preventivas y correctivas en "+
        			"base a síntomas palpables a los sentidos, tales como Algas, Agua turbia, Color,"+
        			" Sarro, Agua Corrosiva, Agua Alcalina, Ojos irritados, Olor, Manchas," +
        			" Espuma, Nata y Alto Consumo de cloro.\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n" +
        					"");

        	TextoMensaje.setTextColor(0xFF464D5C);

        	// show() returns at once, and the dialog stays over the activity until it is
        	// dismissed.
        	Mensaje2.show();

		}
		if(v == button7){
			bandera = false;
			 // This dialog is built the same way as the theory dialog but holds instruction text
			 // and is stored in its own field.
			 Mensaje =  new Dialog(ActivityAjustesQuimicos.this, R.style.TituloMensaje);
        	 Mensaje.setContentView(R.layout.mensajeteoria);
        	 Mensaje.setCancelable(true);
        	
        	 TextView TextoMensaje = Mensaje.findViewById(R.id.txtMensaje);
        	 TextoMensaje.setText("Intrucciones:\n\n "+ 
        			 "DESINFECCIÓN Y BALANCE QUÍMICO: \n\n"+
        			 " 1.De clic en Desinfección y balance químico.\n\n"+
        			 " 2.De clic en el parametro que quiere modificar.\n\n"+
        			 " 3. El Volúmen puede aparecer por default seleccionado una de las piscinas en la selección de Mis piscinas"+
        			 " o puede ser asignado manualmente.\n\n"+
        			 " 4. En Parametro Actual escriba la lectura correspondiente que obtuvo de su equipo de medición con que cuente (colorímetro, fótometro, electronico...).\n\n"+ 
        			 " 5. En Parametro Deseado escriba el parámetro al que desea llegar en base al Diagnóstico General" +
        			 " que realizó de su piscina(desde el Menú Principal) o a su conocimiento si es un operador certificado.\n\n"+
        			 " 6.De clic en el Botón Azul al fondo de la pantalla para definir el producto y la cantidad que se sugiere utilizar.\n\n\n"+
        			 " PROBLEMAS COMUNES:\n\n"+
        			 " 1.De clic en"+ 
        			 " Problemas Comunes.\n\n"+
        			 " 2.De clic en el síntoma que desea consultar.\n\n"+
        			 " 3. Lea la definición del problema y si concuerda con el suyo continúe.\n\n"+
        			 " 4.El Volumen puede aparecer por default seleccionando una de las piscinas en la sección de Mis Piscinas o puede ser asignado manualmente.\n\n"+
        			 " 5. En la mayoría de los sintomas solicitara 1 ó 2 detalles más del problema mediante "+
        			 "una lista de opciones, puede elegir opciones dando clic en el recuadro correspondiente y dando clic en lo que corresponda.\n\n"+
        			 " 6. Una vez llenos"+
        			 " Todos los campos, dé clic en el botón azul de abajo de la pantalla para obtener una sugerencia.\n\n\n\n\n\n\n\n\n\n\n\n" +
        					"");

        	 TextoMensaje.setTextColor(0xFF464D5C);

        	 Mensaje.show();
		}  
		
		// Only the two navigation buttons reach startActivity. The explicit ComponentName picks
		// the class inside this app's package, so no intent filter is involved.
		if(bandera)startActivity(i);
	}

}
