/*
 * Computes a volume from five numeric fields when the calculate button is activated, using (A + B)
 * × L × 0.45 × ((M + P) / 2) × 1000, and shows it formatted in the result view. One instance is
 * registered as the touch, key and click listener on the button, and as the key and focus listener
 * on the five fields. Each handler tells its source apart by reference comparison with the stored
 * views. Touch and Enter/D-pad presses swap the button background on press and release. On release
 * they call performClick, which is the path that leads into onClick and the calculation.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * The listener interfaces let the activity serve as the single handler for every view it wires up
 * in onCreate.
 */
public class CalcularVolumen1_2_5Frijol extends Activity implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener, View.OnFocusChangeListener {

	private EditText L;
	private EditText A;
	private EditText B;
	private EditText M;
	private EditText P;
	private TextView Resultado;
	private Button BotonCalcularVolumen;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.calcularvolumen1_2_5frijol);
        
        L = findViewById(R.id.etL);      
        A = findViewById(R.id.etA);
        B = findViewById(R.id.etB);
        P = findViewById(R.id.etP);
        M = findViewById(R.id.etM);
        Resultado = findViewById(R.id.tvResultadoFrijol);
        
        BotonCalcularVolumen = findViewById(R.id.btnCalcularVolumenFrijol);       
        // The cursor starts in the L field so typing can begin at once.
        L.requestFocus();
        
        BotonCalcularVolumen.setOnClickListener(this);     
        BotonCalcularVolumen.setOnTouchListener(this);
        BotonCalcularVolumen.setOnKeyListener(this);
        
        L.setOnKeyListener(this);
        A.setOnKeyListener(this);
        B.setOnKeyListener(this);
        P.setOnKeyListener(this);
        M.setOnKeyListener(this);
         
        L.setOnFocusChangeListener(this);
        A.setOnFocusChangeListener(this);
        B.setOnFocusChangeListener(this);
        P.setOnFocusChangeListener(this);
        M.setOnFocusChangeListener(this);
    }

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
	}

	@Override
	public void onClick(View v) {
		 
		if (v == BotonCalcularVolumen) { 	
			
			 float LL;
       		 float AA;
       		 float BB;
       		 float PP;
       		 float MM;  		 
            
            LL = 0;
            AA = 0;
            BB = 0;
            PP = 0;
            MM = 0;
            
            // An empty or non-numeric field shows "Datos Pendientes" instead of a volume.
            try {
            	LL = Float.parseFloat(L.getText().toString());
            	AA = Float.parseFloat(A.getText().toString());
            	BB = Float.parseFloat(B.getText().toString());
            	PP = Float.parseFloat(P.getText().toString());
            	MM = Float.parseFloat(M.getText().toString());
            	
            } catch (Exception e) {      
            	
            	System.out.println(" Aqui va un mensaje antipendejos");
            	Resultado.setText("Datos Pendientes");
            	return;
            }
            
            // The product is computed in double because of the 0.45 literal, then cast to float.
            // For example, A=2, B=4, L=10, M=1, P=2 gives 6 × 10 × 0.45 × 1.5 × 1000 = 40500.
            float Resul = (float) ((AA + BB) * LL  * 0.45 * ((MM+PP)/2)* 1000);
 			        	
        	// The pattern groups thousands, keeps at least two integer digits and two or three
        	// decimals, and wraps negatives in parentheses. So 40500 becomes "40,500.00" and 5.5
        	// becomes "05.50", with separators taken from the default locale.
        	DecimalFormat Formato = new DecimalFormat("#,#00.00#;(-#,#00.00#)");
    		String Res = Formato.format(Resul);
    				
    		Resultado.setText(Res);
    
        }
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		
		// Only Enter and D-pad center are intercepted. Every other key returns false, so ordinary
		// typing still reaches the fields.
		if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			
			int kEvent = event.getAction();
			
			switch (kEvent) {
			case KeyEvent.ACTION_DOWN:				
	
				// For the five fields the down event is consumed with no action, which keeps the
				// EditText from running its own Enter handling. Only the button gets the pressed
				// background.
				if (v == B || v == M || v == P || v == L || v ==A ){
					
				} else if (v == BotonCalcularVolumen)
					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));	
				return true;

			case KeyEvent.ACTION_UP:				
			
				// Releasing on a field does nothing. On the button it restores the normal
				// background and performClick runs onClick.
				if (v == B || v == M || v == P || v == L || v ==A) {

				} else {
				    if (v == BotonCalcularVolumen)
				    	v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));	
				    v.performClick();
				}	
				return true;
			}
		}	
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Down and up return true, consuming them so the button's built-in touch handling does not
		// also fire. Any other action, such as a move, returns false.
		boolean Res = true;
		
		int kEvent = event.getAction();
				
		switch (kEvent) {
		case MotionEvent.ACTION_DOWN:				
    		
			if (v == BotonCalcularVolumen)
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));	
		    break;

		case MotionEvent.ACTION_UP:
			if (v == BotonCalcularVolumen)
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));	
			// The click is issued from here on every touch release, so onClick runs once per tap.
			v.performClick();					
			break;

		default:
			Res = false;
			break;
		}
		return Res;
	}	
		
}
