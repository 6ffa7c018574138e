/*
 * Computes a water saturation index for a pool from five typed readings and shows a factor and a
 * suggestion for each reading. Tapping, touching or pressing Enter on the calculate button all end
 * in onClick. onClick parses the readings into fields and maps each reading's range to a factor
 * text in its TextView. It then sums those texts back into the index and writes the suggestions.
 * The pool type comes from the spinner listener, which must have run before onClick because the DC
 * suggestion reads tipoPiscina; the pH suggestion waits on AT, and the DC suggestion waits on both
 * AT and pH.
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

import java.text.DecimalFormat;

public class DiagnosticoGeneral1_3_2 extends Activity implements View.OnTouchListener, View.OnClickListener, View.OnKeyListener,
View.OnFocusChangeListener, AdapterView.OnItemSelectedListener{
    
	private EditText etPH;
	private EditText etAT;
	private EditText etDC;
	private EditText etSTD;
	private EditText etT;
	
	/**
	 * Readings parsed by onClick; a parse failure partway through can leave some of these updated
	 * and others from the previous click, but no view is rewritten in that case.
	 */
	public float PH, AT, DC, STD, T;
	public String tipoPiscina;
	public float FactorPH, FactorAT, FactorDC, FactorSTD, FactorT, IndiceSaturacionFactor;
	
	/**
	 * Bounds of the ideal DC range; onClick resets both from the pool type on every click, so
	 * these initial values are the same as the non-Spa range.
	 */
	public float DCideal1 = 200;
	public float DCideal2 = 400;

	
	private TextView tvFactorPH;
	private TextView tvFactorAT;
	private TextView tvFactorDC;
	private TextView tvFactorSTD;
	private TextView tvFactorT;
	private TextView tvFactorIndiceSaturacion;
	private TextView tvSugerenciaPH;
	private TextView tvSugerenciaAT;
	private TextView tvSugerenciaDC;
	private TextView tvSugerenciaSTD;
	private TextView tvSugerenciaT;
	private TextView tvSugerenciaIndiceSaturacion;
	
	private Spinner spnTipos;
	private Button btnCalcularIndiceSaturacion;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or each lookup returns null.
		setContentView(R.layout.diagnosticogeneral1_3_2);
		
		//Capturar los EditText
		etPH =findViewById(R.id.etPH);
		etAT = findViewById(R.id.etAT);
		etDC = findViewById(R.id.etDC);
		etSTD = findViewById(R.id.etSTD);
		etT = findViewById(R.id.etT);
		
		//Capturar los TextView de Factor
		tvFactorPH = findViewById(R.id.tvFactorPH);
		tvFactorAT = findViewById(R.id.tvFactorAT);
		tvFactorDC = findViewById(R.id.tvFactorDC);
		tvFactorSTD = findViewById(R.id.tvFactorSTD);
		tvFactorT = findViewById(R.id.tvFactorT);
	
		//Capturar los TextView de Sugerencia
		tvSugerenciaPH = findViewById(R.id.tvSugerenciaPH);
		tvSugerenciaAT = findViewById(R.id.tvSugerenciaAT);
		tvSugerenciaDC = findViewById(R.id.tvSugerenciaDC);
		tvSugerenciaSTD = findViewById(R.id.tvSugerenciaSTD);
		tvSugerenciaT = findViewById(R.id.tvSugerenciaT);
		
	
		//Capturar los TextView de Indice Saturacion
		tvFactorIndiceSaturacion = findViewById(R.id.tvIndiceSaturacionFactor);
		tvSugerenciaIndiceSaturacion = findViewById(R.id.tvIndiceSaturacionSugerencia);
		
		//Capturar el Spinner
		spnTipos = findViewById(R.id.spTiposPiscina);
		// Spinner selections feed tipoPiscina, which onClick needs to choose the DC range.
		spnTipos.setOnItemSelectedListener(this);
		
		//Capturar los Botones
		btnCalcularIndiceSaturacion = findViewById(R.id.btnCalcularIndiceSaturacion);

		
		//Implementación de Listeners
		btnCalcularIndiceSaturacion.setOnClickListener(this);
		btnCalcularIndiceSaturacion.setOnTouchListener(this);
		btnCalcularIndiceSaturacion.setOnKeyListener(this);
		
	}

	
	//EVENTO PARA EL TOQUE DE LOS BOTONES CON LA CAMBIO CAIDA DE BOTON//
	
	public boolean onKey(View v, int KeyCode, KeyEvent event) {
		boolean Pulsado = true; 
		// Only Enter and D-pad center are handled, and any other key returns false so its default
		// handling goes on; key down shows the pressed drawable, and key up restores the normal
		// one and fires the click.
		if (KeyCode == KeyEvent.KEYCODE_ENTER || KeyCode == KeyEvent.KEYCODE_DPAD_CENTER){
			int kEvent = event.getAction();
			
			if(kEvent==KeyEvent.ACTION_DOWN){
				
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
				
				return Pulsado;
			}
			else if(kEvent==KeyEvent.ACTION_UP){
				
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));v.performClick();
						
				return Pulsado;
			}
		}
		
		
		return false;
	}
	public boolean onTouch(View v, MotionEvent event) {
		boolean Pulsado = true; 
		int kEvent = event.getAction();
		// Returning true consumes the touch, so the button's own click detection does not run; the
		// explicit performClick on ACTION_UP is what delivers the click.
		switch (kEvent){
		
		case MotionEvent.ACTION_DOWN:
		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
		
		break;
		
		case MotionEvent.ACTION_UP:
		
			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));v.performClick();
		
		break;
		
		default:
			Pulsado = false;
		
		break;
		
		}
		
		
		return Pulsado;
	}
	public void onFocusChange(View v, boolean hasFocus) {
		
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Stores the item's text, so the later comparison with "Spa" depends on the label matching
		// exactly.
		tipoPiscina= parent.getItemAtPosition(position).toString();
		
	}

	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	public void onClick(View v) {
		if (v == btnCalcularIndiceSaturacion){
			
			// An empty or non-numeric field throws here and the method returns before any view is
			// touched, so the screen keeps the previous results.
			try 
			{
				
				//INICIO CAPTURANDO LOS VALORES PH' ETC//

				this.PH = Float.parseFloat(etPH.getText().toString());
				this.AT = Float.parseFloat(etAT.getText().toString());
				this.DC = Float.parseFloat(etDC.getText().toString());
				this.STD = Float.parseFloat(etSTD.getText().toString());
				this.T = Float.parseFloat(etT.getText().toString());
				
				//FIN DE LA CAPTURACION DE LOS VALORES//
				
			} catch (Exception e) {
				return;
			}
				

				//INICIO LLENANDO TEXTVIEW FACTOR CON LOS VALORES//
				
				
					tvFactorPH.setText(String.valueOf(this.PH));										
				
				
				
				// Bands are tested in order, and each reading gets the first band it fits: AT 60
				// fails the first two tests and gets 1.9. Readings below 25.1, negatives included,
				// get 1.4, and anything above 800.01 gets N/A.
				if (AT<25.1)
				{
					tvFactorAT.setText("1.4");
				}
				else if (AT>25.0 && AT <50.01)
				{
					tvFactorAT.setText("1.7");
				}
				else if (AT>50.0 && AT <75.01)
				{
					tvFactorAT.setText("1.9");
				}
				else if (AT>75.0 && AT <100.01)
				{
					tvFactorAT.setText("2.0");
				}
				else if (AT>100.0 && AT <125.01)
				{
					tvFactorAT.setText("2.1");
				}
				else if (AT>125.0 && AT <150.01)
				{
					tvFactorAT.setText("2.2");
				}
				else if (AT>150.0 && AT <200.01)
				{
					tvFactorAT.setText("2.3");
				}
				else if (AT>200.0 && AT <250.01)
				{
					tvFactorAT.setText("2.4");
				}
				else if (AT>250.0 && AT <300.01)
				{
					tvFactorAT.setText("2.5");
				}
				else if (AT>300.0 && AT <400.01)
				{
					tvFactorAT.setText("2.6");
				}
				else if (AT>400.0 && AT <800.01)
				{
					tvFactorAT.setText("2.9");
				} else {
					tvFactorAT.setText("N/A");
				}
				
				
				// Same band edges as AT with DC's own factors: DC 250 gets 2.0, DC 260 gets 2.1,
				// and anything above 800.01 gives N/A.
				if (DC<25.1)
				{
					tvFactorDC.setText("1.0");
				}
				else if (DC>25.0 && DC <50.01)
				{
					tvFactorDC.setText("1.3");
				}
				else if (DC>50.0 && DC <75.01)
				{
					tvFactorDC.setText("1.5");
				}
				else if (DC>75.0 && DC <100.01)
				{
					tvFactorDC.setText("1.6");
				}
				else if (DC>100.0 && DC <125.01)
				{
					tvFactorDC.setText("1.7");
				}
				else if (DC>125.0 && DC <150.01)
				{
					tvFactorDC.setText("1.8");
				}
				else if (DC>150.0 && DC <200.01)
				{
					tvFactorDC.setText("1.9");
				}
				else if (DC>200.0 && DC <250.01)
				{
					tvFactorDC.setText("2.0");
				}
				else if (DC>250.0 && DC <300.01)
				{
					tvFactorDC.setText("2.1");
				}
				else if (DC>300.0 && DC <400.01)
				{
					tvFactorDC.setText("2.2");
				}
				else if (DC>400.0 && DC <800.01)
				{
					tvFactorDC.setText("2.5");
				} else {
					tvFactorDC.setText("N/A");
				}

				// Every finite STD value fits one of these bands, so this factor is never N/A; for
				// example, 1500 gives 12.2 and 5000 gives 12.4.
				if (STD<1000)
				{
					tvFactorSTD.setText("12.1");
				}
				else if (STD>999.99 && STD <2000)
				{
					tvFactorSTD.setText("12.2");
				}
				else if (STD>1999.99 && STD <4000)
				{
					tvFactorSTD.setText("12.3");
				} else if (STD>3999.99)
				{
					tvFactorSTD.setText("12.4");
				}
				
				// Past 41.01 the factor is N/A, as for AT and DC. The temperature suggestion
				// detects that case from the factor text.
				if(T<0.1)
				{
					tvFactorT.setText("0");
				}else if (T>0 && T<3.01)
				{
					tvFactorT.setText("0.1");
				}
				else if (T>3.0 && T<8.01)
				{
					tvFactorT.setText("0.2");
				}
				else if (T>8.0 && T<10.01)
				{
					tvFactorT.setText("0.3");
				}
				else if (T>10.0 && T<15.01)
				{
					tvFactorT.setText("0.4");
				}
				else if (T>15.0 && T<20.01)
				{
					tvFactorT.setText("0.5");
				}
				else if (T>20.0 && T<25.01)
				{
					tvFactorT.setText("0.6");
				}
				else if (T>25.0 && T<28.01)
				{
					tvFactorT.setText("0.7");
				}
				else if (T>28.0 && T<30.01)
				{
					// The 25 to 28 band and the 28 to 30 band both give 0.7, so T 29 yields the
					// same factor as T 26.
					tvFactorT.setText("0.7");
				}
				else if (T>30.0 && T<36.01)
				{
					tvFactorT.setText("0.8");
				}
				else if (T>36.0 && T<41.01)
				{
					tvFactorT.setText("0.9");
				}
				else
				{
					tvFactorT.setText("N/A");
				}
				
				
				//FINAL DE LA CAPTURACION DE LOS DATOS//
				
				//EMPEZANDO EL CALCULO DEL FACTOR DE SATURACION//
				
				DecimalFormat Formato = new DecimalFormat("#,#00.00#;(-#,#00.00#)");
				
				// The sum reads the factors back from the views; an N/A factor leaves the index
				// N/A too. The pH term is the pH reading itself. Example: pH 7.5, AT
				// 100, DC 250, T 26 and STD 1500 give 7.5 + 2.0 + 2.0 + 0.7 - 12.2 = 0.0.
				try {
				IndiceSaturacionFactor = 
						Float.parseFloat(tvFactorPH.getText().toString())
						+ Float.parseFloat(tvFactorAT.getText().toString())
						+ Float.parseFloat(tvFactorDC.getText().toString())
						+ Float.parseFloat(tvFactorT.getText().toString())
						-Float.parseFloat(tvFactorSTD.getText().toString());
				} catch (NumberFormatException e) {
					// NaN marks a missing index: the display and the index suggestion test for it,
					// and the temperature suggestion's less-than comparison is false for it.
					IndiceSaturacionFactor = Float.NaN;
				}
				
				// The pattern keeps at least two integer digits and two to three decimals and
				// wraps negatives in parentheses, so 1.5 shows as 01.50 and -1.5 as (-01.50).
				String Res = Float.isNaN(IndiceSaturacionFactor) ? "N/A" : Formato.format(IndiceSaturacionFactor);
				tvFactorIndiceSaturacion.setText(Res);
			
				//FINALIZANDO EL CALCULO DEL FACTO DE SATURACION//
				 
				
				
				
				// Recomendaciones para el PH (la AT tiene prioridad)
				
				if (AT<100 || AT>120 || AT == 0)
				{
					tvSugerenciaPH.setText("Ajustar AT Primero");
				} else {
				
						// Reached only when AT is 100 to 120. Here pH 7.3 gives pH+, pH 7.7 gives
						// pH-, and 7.4 through 7.6 inclusive gives Ok.
						if(PH<7.4)
						{
							tvSugerenciaPH.setText("Agregar Alkant pH+");
						}
						else if (PH>7.6)
						{
							tvSugerenciaPH.setText("Agregar Acik pH-");
						}
						else if (PH>7.4-0.01 && PH<7.6+0.01)
						{
							tvSugerenciaPH.setText("Ok");
						}
				}
				
				// Recomendaciones para AT
				
				if (AT<100)
				{
					// AT from 100 through 120 inclusive is Ok; a lower value suggests raising it
					// and a higher value suggests lowering it.
					tvSugerenciaAT.setText("Usar Alkant PH+");
				} else if (AT>120)
				{
					tvSugerenciaAT.setText("Usar Acik PH");
				}else if (AT>99.99 && AT<120.01)
				{
					tvSugerenciaAT.setText("Ok");
				}
				
				// Recomendaciones para DC
				
				
				if (tipoPiscina.equals("Spa"))
				{
					// Spa uses a DC range of 150 to 250 and any other type uses 200 to 400.
					// tipoPiscina must already hold a selection here.
					DCideal1 = 150;
					DCideal2 = 250;
				}
				else
				{
					DCideal1 = 200;
					DCideal2 = 400;
				}
				
				// DC advice needs AT within 100 to 120 and then pH within 7.4 to 7.6; only then is
				// DC compared with the range chosen above.
				if (AT<100 || AT>120)
				{
					tvSugerenciaDC.setText("Ajustar AT primero");
					
				} else {
					if (PH <7.4 || PH>7.6)
					{
						tvSugerenciaDC.setText("Ajustar PH primero");
					} else {
						
							// For a non-Spa pool, DC 150 asks for Durak, 300 is Ok, 600 is above
							// range but under 1000 so it is only watched, and 1200 calls for a
							// partial water change. For Spa, DC 300 already counts as above range.
							if (DC<DCideal1)
							{
								tvSugerenciaDC.setText("Ajustar Durak");
							}
							else if (DC>DCideal2)
							{
								if (DC>DCideal2 && DC<1000)
								{
									tvSugerenciaDC.setText("Vigilar que no suba");
								} else {
									tvSugerenciaDC.setText("Cambio parcial agua");	
								}
							}
								
							else if (DC>DCideal1-0.01 && DC<DCideal2+0.01)
							{
								tvSugerenciaDC.setText("Ok");
							}	
					}		
				}
				
				
				
				//Recomendaciones para STD
					if (STD<1500.01)
					{
						// Readings up to 1500.01 are Ok; anything higher asks for advice.
						tvSugerenciaSTD.setText("Ok");
					} else
					{
						tvSugerenciaSTD.setText("Si > 1500 Asesorarse");
					}
					
				//Recomendaciones para Temperatura
					
				if (IndiceSaturacionFactor<-0.3 && T<24) 
						{
							// Raising the temperature is offered only when the index is below -0.3
							// and T is under 24. A T above 40 is checked next, before the factor
							// text, so it yields the cooling message whatever the factor shows.
							tvSugerenciaT.setText("Puede subir temperatura");
						} 
					else if (T>40) 
						{
							tvSugerenciaT.setText("Debe enfriar");
						} 
						else if (tvFactorT.getText().toString().equals("N/A"))
							{
								tvSugerenciaT.setText("Fuera de rango");
							} 
							else {
								tvSugerenciaT.setText("Ok");
							}
				
				//Recomendaciones para Índice de Saturacion
					
				if (Float.isNaN(IndiceSaturacionFactor))
				{
					// A missing index gets N/A. Otherwise -0.3 through 0.3 counts as balanced, so
					// 0.5 means scaling water and -0.5 means corrosive water.
					tvSugerenciaIndiceSaturacion.setText("N/A");
				}
				else if (IndiceSaturacionFactor<-0.3)
				{
					tvSugerenciaIndiceSaturacion.setText("Agua Corrosiva");
				} 
				else if (IndiceSaturacionFactor>0.3)
				{
					tvSugerenciaIndiceSaturacion.setText("Agua Sarrosa");
				} 
				else 
				{
					tvSugerenciaIndiceSaturacion.setText("Agua Balanceada");	
				}
		
		}
		
	}


}
