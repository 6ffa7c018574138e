/*
 * Compares a pool's water test readings with the target range for the chosen kind of pool and
 * writes a suggestion next to each reading. Choosing an item in the spinner copies one of two
 * preset sets of lower and upper limits into the range labels: one for Spa and one for the other
 * types. Pressing the button later parses the seven inputs and reads those same labels back as
 * thresholds, so the label text is the state linking the two steps. Touch and key events on the
 * button only swap its background and then route to onClick through performClick.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class DiagnosticoGeneral1_3_1 extends Activity implements View.OnTouchListener, View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener
{
	private Button btnDiagnostico;
	private TextView tvCl1;		private EditText etCL;
	private TextView tvCl2;		
	private TextView tvCC1;		private EditText etCC;
	private TextView tvCC2;		
	
	private TextView tvpH1;		private EditText etpH;
	private TextView tvpH2;		
	private TextView tvAT1;		private EditText etAT;
	private TextView tvAT2;		
	
	private TextView tvDC1;		private EditText etDC;
	private TextView tvDC2;		
	
	private TextView tvSTD;		private EditText etSTD;
	private TextView tvT1;		private EditText etT;
	private TextView tvT2;		
	
	private TextView tvSugerenciaCL;
	private TextView tvSugerenciaCC;
	private TextView tvSugerenciapH;
	private TextView tvSugerenciaAT;
	private TextView tvSugerenciaDC;
	private TextView tvSugerenciaSTD;
	private TextView tvSugerenciaT;
	
	
	private Spinner spPiscina;
	
	/**
	 * Spa limits: each value ending in 1 is shown as the lower bound of a reading and each ending
	 * in 2 as its upper bound, and onClick compares against them once they are in the labels.
	 */
	public float CL1spa = 3 ;
	public float CC1spa = 0;
	public float pH1spa = 7.4f;
	public int AT1spa = 100;
	public int DC1spa = 150;
	public int T1spa = 26;
	
	public float CL2spa = 5;
	public float CC2spa = 0.5f;
	public float pH2spa = 7.6f;
	public int AT2spa = 120;
	public int DC2spa = 250;
	public int T2spa = 40;
	
	// RESIDENCIAL , COMERCIAL, PARQUE Y TERAPIA
	public float CL1otras = 2 ;
	public float CC1otras = 0;
	public float pH1otras = 7.4f;
	public int AT1otras = 100;
	public int DC1otras = 200;
	public int T1otras = 26;
	
	/**
	 * Upper bounds for the non-spa types, paired with the lower bounds above.
	 */
	public float CL2otras = 4;
	public float CC2otras = 0.2f;
	public float pH2otras = 7.6f;
	public int AT2otras = 120;
	public int DC2otras = 400;
	public int T2otras = 40;
	
	
	
	/**
	 * Filled by onClick from the seven inputs; AT, DC and STD start at 0.
	 */
	public float CL,CC,pH,AT=0,DC=0,STD=0,T;
	/**
	 * Spinner text of the last selection, checked in onClick only when free chlorine is above its
	 * upper bound; it stays null until onItemSelected first runs.
	 */
	public String tipoPiscina;
	
	@Override
	 public void onCreate (Bundle savedInstanceState)
	 {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.diagnosticogeneral1_3_1);
		
		etCL = findViewById(R.id.etCL);
		etCC = findViewById(R.id.etCC);
		etpH = findViewById(R.id.etpH);
		etAT = findViewById(R.id.etAT);
		etDC = findViewById(R.id.etDC);
		etSTD = findViewById(R.id.etSTD);
		etT = findViewById(R.id.etT);
		
		
		tvCl1 = findViewById(R.id.tvCL1);
		tvCl2 = findViewById(R.id.tvCL2);
		tvCC1 = findViewById(R.id.tvCC1);
		tvCC2 = findViewById(R.id.tvCC2);
		
		tvpH1 = findViewById(R.id.tvpH1);
		tvpH2 = findViewById(R.id.tvpH2);
		
		tvAT1 = findViewById(R.id.tvAT1);
		tvAT2 = findViewById(R.id.tvAT2);
		
		tvDC1 = findViewById(R.id.tvDC1);
		tvDC2 = findViewById(R.id.tvDC2);
		
		tvSTD = findViewById(R.id.tvSTDSTD);
		tvT1 = findViewById(R.id.tvT1);
		tvT2 = findViewById(R.id.tvT2);
		
		tvSugerenciaCL = findViewById(R.id.SugerenciaCL);
		tvSugerenciaCC = findViewById(R.id.SugerenciaCC);
		tvSugerenciapH = findViewById(R.id.SugerenciapH);
		tvSugerenciaAT = findViewById(R.id.SugerenciaAT);
		tvSugerenciaDC = findViewById(R.id.SugerenciaDC);
		tvSugerenciaSTD = findViewById(R.id.SugerenciaSTD);
		tvSugerenciaT = findViewById(R.id.SugerenciaT);
		
		spPiscina = findViewById(R.id.spTipo);
		spPiscina.setOnItemSelectedListener(this);
		
		
		btnDiagnostico = findViewById(R.id.btnDiagnosticar);
		// Click, key and touch listeners are all set so that finger presses and keyboard presses
		// both end in onClick.
		btnDiagnostico.setOnClickListener(this);
		btnDiagnostico.setOnKeyListener(this);
		btnDiagnostico.setOnTouchListener(this);
	}
	
	
	public void onFocusChange (View v, boolean hasFocus)
	{
   
	}
	////////////////////////////////////////////
	///  EVENTOS DEL SPINNER TIPO DE PISCINA
	///////////////////////////////////////////
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
	{

		// Exact, case-sensitive string matches choose the preset; text that matches neither branch
		// leaves the labels as they were.
		String tmp = parent.getItemAtPosition(position).toString();
		tipoPiscina = parent.getItemAtPosition(position).toString();


		if ((tmp.equals("Residencial"))  || (tmp.equals("Comercial")) || (tmp.equals("Parque Acuatico"))|| (tmp.equals("Terapia")) || (tmp.equals("Seleccionar una")) ) 
			{
				tvCl1.setText(String.valueOf(CL1otras));
				tvCl2.setText(String.valueOf(CL2otras));
				tvCC1.setText(String.valueOf(CC1otras));
				tvCC2.setText(String.valueOf(CC2otras));
				tvpH1.setText(String.valueOf(pH1otras));
				tvpH2.setText(String.valueOf(pH2otras));
				tvAT1.setText(String.valueOf(AT1otras));
				tvAT2.setText(String.valueOf(AT2otras));
				tvDC1.setText(String.valueOf(DC1otras));
				tvDC2.setText(String.valueOf(DC2otras));
				// The dissolved-solids label is text only; onClick uses a fixed 1500 limit instead
				// of parsing it.
				tvSTD.setText("< 1500 que al inicio");
				tvT1.setText(String.valueOf(T1otras));
				tvT2.setText(String.valueOf(T2otras));
				
			}
			
		if (tmp.equals("Spa")) 
		{
				tvCl1.setText(String.valueOf(CL1spa));
				tvCl2.setText(String.valueOf(CL2spa));
				tvCC1.setText(String.valueOf(CC1spa));
				tvCC2.setText(String.valueOf(CC2spa));
				tvpH1.setText(String.valueOf(pH1spa));
				tvpH2.setText(String.valueOf(pH2spa));
				tvAT1.setText(String.valueOf(AT1spa));
				tvAT2.setText(String.valueOf(AT2spa));
				tvDC1.setText(String.valueOf(DC1spa));
				tvDC2.setText(String.valueOf(DC2spa));
				tvSTD.setText("< 1500 que al inicio");
				tvT1.setText(String.valueOf(T1spa));
				tvT2.setText(String.valueOf(T2spa));
		} 
		
	}
	
	

	public void onNothingSelected(AdapterView<?> parent) 
	{
		
	}
	
	public boolean onTouch (View v, MotionEvent event)
	{
		int kEvent = event.getAction();
		switch(kEvent)
		{
		  	// Returning true consumes the gesture, so the view's own click handling never sees it;
		  	// that is why ACTION_UP calls performClick itself.
		  	case MotionEvent.ACTION_DOWN:
		  	{
		  		// DRAWABLE PRESIONADO
		  		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
		  		return true;
		  	}
		  	case MotionEvent.ACTION_UP:
		  	{
		  		// DRAWABLE NORMAL
		  		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
		  		v.performClick();
		  		return true;
		  	}
		}
		// Other actions, such as moves, are left to the view.
		return false;
		
	}
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
				// Only Enter and the D-pad center key are handled, mirroring onTouch: a press
				// shows the pressed drawable, and a release restores it and fires the click.
				if ( (keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) )
				{
										
					int kEvent = event.getAction();
	
					if (kEvent == KeyEvent.ACTION_DOWN)
					{
						// DRAWABLE PRESIONADO
				  		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
				  		return true; // consumiendo nosotros el evento (para que no tome un desarrollo normal.
					}
					
					else if(kEvent == KeyEvent.ACTION_UP)
				  	{
				  		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
				  		v.performClick();
				  		return true;
				  	}
					
				}
				
			
		// Other keys pass through unhandled.
		return false;
	}


	// EVENTO OnClick BOTON // 

	public void onClick(View v) 
	{
		if(v == btnDiagnostico)
		{
			// el try sirve para controlar cuando alguna excepcion se cumple y se lanza un error codificando como colocare a continuacion
			try
			{
				// An empty or non-numeric field makes parseFloat throw, and the catch returns
				// before any suggestion changes, so all seven fields must hold numbers.
				CL = Float.parseFloat(etCL.getText().toString());	
				CC = Float.parseFloat(etCC.getText().toString());	
				pH = Float.parseFloat(etpH.getText().toString());	
				AT = Float.parseFloat(etAT.getText().toString());	
				DC = Float.parseFloat(etDC.getText().toString());	
				STD = Float.parseFloat(etSTD.getText().toString());	
				T = Float.parseFloat(etT.getText().toString());
			}
			catch(Exception e)
			{
				return;
			}
			
			
			///// VALIDACION LA CONCENTRACION DE CLORO LIBRE

			if(CL < Float.parseFloat(tvCl1.getText().toString()) ) 
				{
					// Limits are parsed back from the range labels. With the Spa preset (3.0 to
					// 5.0), CL 2.5 lands here and CL 6 takes the next branch. CL 5.0 falls through
					// to the Ok branch, whose 0.01 margin includes both ends.
					tvSugerenciaCL.setText("Agregar Clorant 3");
				}
			
			else if( CL > Float.parseFloat(tvCl2.getText().toString()))
				{
					// The message depends only on whether the type is Spa, not on how far the
					// reading exceeds the limit.
					if (tipoPiscina.equals("Spa")) 
					{
						tvSugerenciaCL.setText("No bañar si > 10");
					}
					if(!(tipoPiscina.equals("Spa"))) 
					{
						tvSugerenciaCL.setText("No bañar si > 5");
					}

				}
			
			else if((CL > (Float.parseFloat(tvCl1.getText().toString()) - .01)) && 
					(CL < (Float.parseFloat(tvCl2.getText().toString()) + .01)) )
				{
					tvSugerenciaCL.setText("Ok");
				}
			
			
			
			///// VALIDACION LA CONCENTRACION DE CLORO COMBINADO
			if (CC == 0) 
			{
				// Only exactly zero combined chlorine is Ok. With the non-spa upper limit 0.2, CC
				// 0.2 gets the watch message and CC 0.3 the shock; a negative value matches no
				// branch and leaves the old text.
				tvSugerenciaCC.setText("Ok");
			}
			
			else if( (CC > 0 ) && (CC < (Float.parseFloat(tvCC2.getText().toString())) + .01 ) ) 
				{
					tvSugerenciaCC.setText("Vigilar que no suba");
				}
			
			else if( CC > Float.parseFloat(tvCC2.getText().toString()) )
				{
	        		tvSugerenciaCC.setText("Clorant2Shock");
				}
			
			
			///// VALIDACION PH  ;     0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 *****
	        if( (AT < Float.parseFloat (tvAT1.getText().toString()) - 20) || (AT > Float.parseFloat (tvAT2.getText().toString()) + 20 ) || (AT == 0) ) 
				{
	        		// pH advice waits on alkalinity: AT more than 20 outside its range, or exactly
	        		// 0, blocks it. With the 100 to 120 range, AT 75 lands here while AT 85 goes
	        		// on to the pH checks.
	        		tvSugerenciapH.setText("Ajustar AT primero");
				}
					
	        else if (pH < Float.parseFloat(tvpH1.getText().toString())) 
				{
					tvSugerenciapH.setText("Agregar Alkant pH+");
				}
	            
	        else if (pH > Float.parseFloat(tvpH2.getText().toString())) 
				{
					tvSugerenciapH.setText("Agregar Acik pH-");
				}
	        
	        else if (pH > (Float.parseFloat(tvpH1.getText().toString()) - 0.01) )
	        		
	        	  if (pH < (Float.parseFloat(tvpH2.getText().toString()) + .01))        	
				{
	        		// Reached only with pH inside its range, the 0.01 margins keeping the limits
	        		// themselves Ok.
	        		tvSugerenciapH.setText("Ok");
				}
	        
	        ///// VALIDACION ALKALINIDAD  ;     0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 *****
	        
			if (AT < Float.parseFloat (tvAT1.getText().toString())) 
				{
					// Same three-way split as free chlorine, using the alkalinity labels; AT 100
					// or 120 reaches Ok through the 0.01 margins.
					tvSugerenciaAT.setText("Usar Alkant pH+");
				}
			
			
			else if (AT > Float.parseFloat (tvAT2.getText().toString())) 
				{
					tvSugerenciaAT.setText("Usar Acik pH");
				}
			
			else if (AT > (Float.parseFloat(tvAT1.getText().toString())-0.01))
				{
					if ( AT < (Float.parseFloat(tvAT2.getText().toString()) + .01)) 
					{
						tvSugerenciaAT.setText("Ok");
					}
				}
			
			///// VALIDACION DUREZA CALCICA  ;     0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 *****
			
			if (DC < Float.parseFloat (tvDC1.getText().toString())) 
			{
				tvSugerenciaDC.setText("Agregar Durak");
			}
			
			
			else if (DC > Float.parseFloat (tvDC2.getText().toString())) 
				{
					// Above the upper limit, the fixed 1000 splits the advice: with the non-spa
					// range 200 to 400, DC 500 gets the watch message, while DC 1000 or 1200 gets
					// the partial water change.
					if ((DC > Float.parseFloat (tvDC2.getText().toString())) &&  (DC < (1000))) 
						{
							tvSugerenciaDC.setText("Vigilar que no suba");
						}
					else
						{
							tvSugerenciaDC.setText("Cambio parcial de agua");
						}
				}
			
			
			else if (DC > (Float.parseFloat(tvDC1.getText().toString())-0.01))
				{
					if (DC < (Float.parseFloat(tvDC2.getText().toString()) + .01)) 
					{
						// Like the other readings, the limits themselves count as Ok: DC 200 or
						// 400 under the non-spa preset lands here.
						tvSugerenciaDC.setText("Ok");
					}
				}
			
			///// VALIDACION SOLIDOS TOTALES DISUELTOS
			
			if (STD < 1500.01) 
			{
					// The 1500 limit is the same for every pool type and does not come from the
					// labels.
					tvSugerenciaSTD.setText("Ok");
			}
			else
			{
				tvSugerenciaSTD.setText("> 1500 Asesorarse");
			}
			
			///// VALIDACION TEMPERATURA
			
			if (T < (25.99)) 
				{
					// Temperature bands are fixed constants and ignore the tvT1 and tvT2 labels:
					// for example, 30 is Calientita and 41 is Hipertermia.
					tvSugerenciaT.setText("Agua muy fría");
				}
			else if ((T >25.99) && (T < 27.99)) 
				{
					tvSugerenciaT.setText("Agua Templada");
				}
			
			else if ((T >27.99) && (T < 31.99)) 
			{
				tvSugerenciaT.setText("Agua Calientita");
			}
			
			else if ((T >31.99) && (T < 40.01)) 
			{
				tvSugerenciaT.setText("Agua Caliente");
			}
			else if (T >40.01) 
			{
				tvSugerenciaT.setText("Riesgo de Hipertermia");
			}

		}
		
	}

}
