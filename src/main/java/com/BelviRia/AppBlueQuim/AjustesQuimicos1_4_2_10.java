/*
 * Computes a shock-chlorine dose for a pool from free chlorine, total chlorine and volume, with a
 * spinner choosing correction or prevention. On the calculate button, onClick parses the three
 * fields and sets the product label when total exceeds free. The chosen branch then derives the
 * ppm to raise and the dose, gated on that label being set earlier in the same call.
 * onItemSelected repeats the parse and label check, and for either named choice clears every
 * output. Touch and key listeners repaint buttons and forward to onClick via performClick.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * One instance listens to both buttons and the spinner, so onClick tells the buttons apart by
 * comparing the view with the fields.
 */
public class AjustesQuimicos1_4_2_10 extends Activity implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener, AdapterView.OnItemSelectedListener{

	//Opciones del menu
	private EditText etVolumen;
	private EditText etCloroLibre;
	private EditText etCloroTotal;
	private TextView tvProductoSugerido;
	private TextView tvPPMaSubir;
	private TextView tvDosisTotal;
	private TextView tvUnidades;
	private TextView tvPPM;
	private Spinner spProblema;
	private Button btnCalcular;
	private Button btnInstrucciones;
	/**
	 * Replaced by a new dialog on each instructions click.
	 */
	private Dialog Mensaje;
	public String VolumenCargado;
	
	public Boolean bandera = false;
	public String valorspProblema = "";
	/**
	 * Factor per 10,000 units of volume; onItemSelected and onClick both set it to 18.
	 */
	public float valorproducto = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ajustesquimicos1_4_2_10);

        //Asignar cada opción desde el XML al codigo.java
        etVolumen = findViewById(R.id.etVolumen);
        etCloroLibre = findViewById(R.id.etCloroLibre);
        etCloroTotal = findViewById(R.id.etCloroTotal);
        tvProductoSugerido = findViewById(R.id.tvProductoSugerido);
        tvPPMaSubir = findViewById(R.id.tvPPMaSubir);
        tvDosisTotal = findViewById(R.id.tvDosisTotal);
        tvUnidades = findViewById(R.id.tvUnidades);
        tvPPM = findViewById(R.id.tvPPM);
        spProblema = findViewById(R.id.spProblema);
        btnCalcular = findViewById(R.id.btnCalcular);
        btnInstrucciones = findViewById(R.id.btnInstrucciones);
        
        //Asignar Listeners
        btnCalcular.setOnClickListener(this);
        btnCalcular.setOnTouchListener(this);
        btnCalcular.setOnKeyListener(this);
        btnInstrucciones.setOnClickListener(this);
        btnInstrucciones.setOnTouchListener(this);
        btnInstrucciones.setOnKeyListener(this);
        
        // Only the spinner reports changes; edits to the three text fields are not recomputed
        // until the spinner changes or calculate is pressed.
        spProblema.setOnItemSelectedListener(this);
        //Cargar volumen indicado en menu principal de MisPiscinas.java
        etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));
    }
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		valorspProblema = parent.getItemAtPosition(position).toString();
		//Llenado automatico del producto sugerido
		try {
			float clorolibre = Float.parseFloat(etCloroLibre.getText().toString());		//Captura
			float clorototal = Float.parseFloat(etCloroTotal.getText().toString());		//los valores
			// Parsed only to check that the volume is numeric; the value is discarded.
			Float.parseFloat(etVolumen.getText().toString());			//varios

			// Equal readings fall into the error branch as well, since only a strictly larger
			// total sets the product label.
			if (clorototal>clorolibre){
				tvProductoSugerido.setText("Clorant2 Shock");
			}
			else{
				tvProductoSugerido.setText("Error: Libre > Total");
				tvPPMaSubir.setText("");
				tvDosisTotal.setText("");
				tvUnidades.setText("");
				tvPPM.setText("");
			}
		} catch (Exception e) {
			return;
		}
		// The placeholder choice blanks every output.
		if(spProblema.getSelectedItem().toString().equals("Elegir uno")){
			tvProductoSugerido.setText("");
			tvPPMaSubir.setText("");
			tvDosisTotal.setText("");
			tvUnidades.setText("");
			tvPPM.setText("");
		}
		// When the label was just set, either named choice clears every output, including the
		// label itself, so a new result appears only after calculate is pressed.
		if (spProblema.getSelectedItem().toString().equals("Corrección")){
			if (tvProductoSugerido.getText().toString().equals("Clorant2 Shock")){
				tvProductoSugerido.setText("");
				tvPPMaSubir.setText("");
				tvDosisTotal.setText("");
				tvUnidades.setText("");
				tvPPM.setText("");
				valorproducto = 18;
			}
		}
		if (spProblema.getSelectedItem().toString().equals("Prevención")){
			if (tvProductoSugerido.getText().toString().equals("Clorant2 Shock")){
				tvProductoSugerido.setText("");
				tvPPMaSubir.setText("");
				tvDosisTotal.setText("");
				tvUnidades.setText("");
				tvPPM.setText("");
				valorproducto = 18;
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	/**
	 * Enter and D-pad centre act like a touch on the button.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if ((keyCode==KeyEvent.KEYCODE_ENTER) || (keyCode==KeyEvent.KEYCODE_DPAD_CENTER))
		{
			// Key down shows the pressed background; key up restores the normal one and calls
			// performClick to reach onClick. Returning true consumes both, so the default key
			// handling does not act as well.
			int kEvent = event.getAction(); 
			switch (kEvent)
			{
			case KeyEvent.ACTION_UP:
				v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botontipospiscinasfinal)); //Establecer el color para el estado normal del botón.
				v.performClick();
				return true;
			case KeyEvent.ACTION_DOWN:
				v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botonestadopresionadofinal)); //Establecer el color para el estado presionado del botón.
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Consuming ACTION_DOWN keeps the gesture coming so ACTION_UP arrives here. Because the
		// view's own click detection is bypassed, performClick on ACTION_UP is what triggers
		// onClick.
		int kEvent = event.getAction(); 
		final boolean retorno;
		switch (kEvent)
		{
		case MotionEvent.ACTION_UP:
			v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botontipospiscinasfinal)); //Establecer el color para el estado normal del botón.
			v.performClick();
			retorno = true;
			break;
		case MotionEvent.ACTION_DOWN:
			v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botonestadopresionadofinal)); //Establecer el color para el estado presionado del botón.
			retorno = true;
			break;
		default:
			retorno = false;
			break;
		}
		return retorno;
	}

	@Override
	public void onClick(View v) {
		if (btnCalcular == v){
			// Set only when the calculate button is the source; the instructions button resets it
			// below.
			bandera = true;
			try {
				float clorolibre = Float.parseFloat(etCloroLibre.getText().toString());		//Captura
				float clorototal = Float.parseFloat(etCloroTotal.getText().toString());		//los valores
				float volumen = Float.parseFloat(etVolumen.getText().toString());			//varios
	
				// Sets the label the branches below test for. If total is not above free, the
				// error label stays and no branch computes a dose.
				if (clorototal>clorolibre){
					tvProductoSugerido.setText("Clorant2 Shock");
				}
				else{
					tvProductoSugerido.setText("Error: Libre > Total");
					tvPPMaSubir.setText("");
					tvDosisTotal.setText("");
					tvUnidades.setText("");
					tvPPM.setText("");		
				}
			} catch (Exception e) {
				// An unparseable or empty field shows the pending text in both result views and
				// stops the calculation.
				tvProductoSugerido.setText("");
				tvPPMaSubir.setText("Datos pendientes");
				tvDosisTotal.setText("Datos pendientes");
				tvUnidades.setText("");
				tvPPM.setText("");
				return;
			}
			
			if (spProblema.getSelectedItem().toString().equals("Elegir uno")){
				tvProductoSugerido.setText("");
				tvPPMaSubir.setText("Datos pendientes");
				tvDosisTotal.setText("Datos pendientes");
				tvUnidades.setText("");
				tvPPM.setText("");
			}
			else{
				//Variables para la operación
				float clorolibre;
				float clorototal;
				float volumen;
				float resultadoppm;
				float resultadodosis;
				// All three fields have already parsed in the try block, so they are non-empty
				// here and this branch runs whenever correction is chosen.
				if (spProblema.getSelectedItem().toString().equals("Corrección") && !etVolumen.getText().toString().equals("") && !etCloroLibre.getText().toString().equals("") && !etCloroTotal.getText().toString().equals("")){
					clorolibre = Float.parseFloat(etCloroLibre.getText().toString());		//Captura
					clorototal = Float.parseFloat(etCloroTotal.getText().toString());		//los valores
					volumen = Float.parseFloat(etVolumen.getText().toString());				//varios
					
					// The ppm to raise is ten times the combined chlorine (total minus free),
					// minus the free chlorine. Example: free 1 and total 1.5 give 0.5 × 10 − 1 = 4
					// ppm; free 1 and total 1.05 give −0.5, which the check below turns into the
					// error label.
					resultadoppm = (((clorototal-clorolibre)*10)-clorolibre);
					if (tvProductoSugerido.getText().toString().equals("Clorant2 Shock")){
						valorproducto = 18;
						// The dose in grams is volume/10000 × 18 × ppm, shown in kilograms above
						// 1000. Example: volume 50000 at 4 ppm gives 5 × 18 × 4 = 360 grs; volume
						// 200000 gives 1440, shown as 1.44 Kgs.
						if ((((volumen/10000)*valorproducto)*resultadoppm)>1000){ //caso milecimas
							resultadodosis = (((volumen/10000)*valorproducto)*resultadoppm)/1000;
							// A zero or negative ppm or dose shows the error label and blanks the
							// numbers instead of displaying a negative amount.
							if (resultadodosis<=0 || resultadoppm<=0){
								tvProductoSugerido.setText("Error: Libre > Total");
								tvPPMaSubir.setText("");
								tvDosisTotal.setText("");
								tvUnidades.setText("");
								tvPPM.setText("");
							}
							else{
								tvPPMaSubir.setText(String.valueOf(resultadoppm));
								tvPPM.setText("ppm");
								tvDosisTotal.setText(String.valueOf(resultadodosis));
								tvUnidades.setText("Kgs");
							}
						}
						else{
							// Below 1000 the raw gram figure is shown, with the same positivity
							// check as the kilogram case.
							resultadodosis = (((volumen/10000)*valorproducto)*resultadoppm);
							if (resultadodosis<=0 || resultadoppm<=0){
								tvProductoSugerido.setText("Error: Libre > Total");
								tvPPMaSubir.setText("");
								tvDosisTotal.setText("");
								tvUnidades.setText("");
								tvPPM.setText("");
							}
							else{
								tvPPMaSubir.setText(String.valueOf(resultadoppm));
								tvPPM.setText("ppm");
								tvDosisTotal.setText(String.valueOf(resultadodosis));
								tvUnidades.setText("grs");
							}
						}
					}
				}
				else if (spProblema.getSelectedItem().toString().equals("Prevención") && etVolumen.getText().toString()!="" && etCloroLibre.getText().toString()!="" && etCloroTotal.getText().toString()!=""){
					clorolibre = Float.parseFloat(etCloroLibre.getText().toString());		//Captura
					clorototal = Float.parseFloat(etCloroTotal.getText().toString());		//los valores
					volumen = Float.parseFloat(etVolumen.getText().toString());				//varios
					
					resultadoppm = (((clorototal-clorolibre)*10)-clorolibre);
					if (tvProductoSugerido.getText().toString().equals("Clorant2 Shock")){
						valorproducto = 18;
						if ((((volumen/10000)*valorproducto)*resultadoppm)>1000){ //caso milecimas
							resultadodosis = (((volumen/10000)*valorproducto)*resultadoppm)/1000;
							if (resultadodosis<=0 || resultadoppm<=0){
								tvProductoSugerido.setText("Error: Libre > Total");
								tvPPMaSubir.setText("");
								tvDosisTotal.setText("");
								tvUnidades.setText("");
								tvPPM.setText("");
							}
							else{
								tvPPMaSubir.setText(String.valueOf(resultadoppm));
								tvPPM.setText("ppm");
								tvDosisTotal.setText(String.valueOf(resultadodosis));
								tvUnidades.setText("Kgs");
							}
						}
						else{
							resultadodosis = (((volumen/10000)*valorproducto)*resultadoppm);
							if (resultadodosis<=0 || resultadoppm<=0){
								tvProductoSugerido.setText("Error: Libre > Total");
								tvPPMaSubir.setText("");
								tvDosisTotal.setText("");
								tvUnidades.setText("");
								tvPPM.setText("");
							}
							else{
								tvPPMaSubir.setText(String.valueOf(resultadoppm));
								tvPPM.setText("ppm");
								tvDosisTotal.setText(String.valueOf(resultadodosis));
								tvUnidades.setText("grs");
							}
						}
					}
				}
				else{
					// Reached when neither branch condition above holds, for example a spinner
					// item other than the two named choices.
					tvProductoSugerido.setText("");
					tvPPMaSubir.setText("Datos pendientes");
					tvDosisTotal.setText("Datos pendientes");
					tvUnidades.setText("");
					tvPPM.setText("");
				}
			}
		}
		
		//Mensaje de instrucciones
		if (v == btnInstrucciones)
		{
			bandera = false;
			// Built fresh on each tap from the shared message layout and made cancelable, so the
			// back key dismisses it.
			Mensaje = new Dialog(this,R.style.TituloMensaje);
	   	 	Mensaje.setContentView(R.layout.mensajeteoria);
	   	 	Mensaje.setCancelable(true);
	   	 	TextView TextoMensaje = Mensaje.findViewById(R.id.txtMensaje);
	   	 	TextoMensaje.setText("Intrucciones:\n\n DESINFECCIÓN Y BALANCE QUÍMICO: \n\n 1.De clic en Desinfección y balance químico.\n\n 2.De clic en el parametro que quiere modificar.\n\n 3. El Volúmen puede aparecer por default seleccionado una de las piscinas en la selección de Mis piscinas o puede ser asignado manualmente.\n\n 4. En Parametro Actual escriba la lectura correspondiente que obtuvo de su equipo de medición con que cuente (colorímetro, fótometro, electronico...).\n\n 5. En Parametro Deseado escriba el parámetro al que desea llegar en base al Diagnóstico General que realizó de su piscina(desde el Menú Principal) o a su conocimiento si es un operador certificado.\n\n 6.De clic en el Botón Azul al fondo de la pantalla para definir el producto y la cantidad que se sugiere utilizar.\n\n\n PROBLEMAS COMUNES:\n\n 1.De clic en Problemas Comunes.\n\n 2.De clic en el síntoma que desea consultar.\n\n 3. Lea la definición del problema y si concuerda con el suyo continúe.\n\n 4.El Volumen puede aparecer por default seleccionando una de las piscinas en la sección de Mis Piscinas o puede ser asignado manualmente.\n\n 5. En la mayoría de los sintomas solicitara 1 ó 2 detalles más del problema mediante una lista de opciones, puede elegir opciones dando clic en el recuadro correspondiente y dando clic en lo que corresponda.\n\n 6. Una vez llenos Todos los campos, dé clic en el botón azul de abajo de la pantalla para obtener una sugerencia.\n\n\n\n\n\n\n\n\n\n\n\n");
	   	 	// Opaque ARGB colour for the message text.
	   	 	TextoMensaje.setTextColor(0xFF464D5C);
	   	 	Mensaje.show();
		}
	}
}
