/*
 * Calculates a shock chlorine dose for a pool from the free chlorine, total chlorine and volume
 * typed in, and shows instructions in a dialog. onCreate binds the views, makes this activity the
 * touch, key and click listener of both buttons, and prefills the volume from
 * ActivityMisPiscinas.VolumenDefault. Choosing a spinner item re-checks the inputs and clears old
 * results, while the calculate click parses them again and writes the ppm and dose. The text of
 * tvProductoSugerido is shared state: validation sets it to "Clorant2 Shock", and the later steps
 * only compute or clear results while it holds that text.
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

public class AjustesQuimicos1_4_2_11 extends Activity implements
		View.OnTouchListener, View.OnKeyListener, View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	private Button btnCalcular, btnInstrucciones;
	private Spinner spProblema;
	private EditText etVolumen,etCloroLibre,etCloroTotal;
	private TextView tvProductoSugerido,tvPPMaSubir,tvDosisTotal,tvUnidades,tvPPM;

	/**
	 * Set true by every click and back to false when the instructions button is the clicked view.
	 */
	public Boolean bandera=false;
	public String VolumenCargado,valorspProblema="";
	/**
	 * Dose factor applied per ppm for each 10000 units of volume; both calculation branches set it
	 * to 18 before using it.
	 */
	public float valorproducto=0;
private Dialog Mensaje;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustesquimicos1_4_2_11);

		etVolumen=findViewById(R.id.etVolumen);
		etCloroLibre=findViewById(R.id.etCloroLibre);
		etCloroTotal=findViewById(R.id.etCloroTotal);
		tvProductoSugerido=findViewById(R.id.tvProducto);
		tvPPMaSubir=findViewById(R.id.tvPPMaSubir);
		tvDosisTotal=findViewById(R.id.tvDosisTotal);
		tvUnidades=findViewById(R.id.tvUnidades);
		tvPPM=findViewById(R.id.tvPPM);
		spProblema=findViewById(R.id.spProblema);
		btnCalcular = findViewById(R.id.btnCalcular);
		btnInstrucciones = findViewById(R.id.btnInstrucciones);

		btnCalcular.setOnTouchListener(this);
		btnCalcular.setOnClickListener(this);
		btnCalcular.setOnKeyListener(this);
		btnInstrucciones.setOnTouchListener(this);
		btnInstrucciones.setOnClickListener(this);
		btnInstrucciones.setOnKeyListener(this);

		spProblema.setOnItemSelectedListener(this);
		// The field's value is converted with String.valueOf, so the box shows whatever number
		// type it holds.
		etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen text is stored, but the checks further down read spProblema.getSelectedItem()
		// again instead.
		valorspProblema = parent.getItemAtPosition(position).toString();
try{
	// If any of the three fields is empty or not a number, parsing throws and the method returns
	// at once, leaving the previous outputs on screen.
	float clorolibre = Float
			.parseFloat(etCloroLibre.getText().toString());
	float clorototal = Float
			.parseFloat(etCloroTotal.getText().toString());
	// only validates that the volume is a number
	Float.parseFloat(etVolumen.getText().toString());
	// Equal values also take the else branch, for example free 2 and total 2.
	if(clorototal>clorolibre)
		tvProductoSugerido.setText("Clorant2 Shock");
	else
	{
		tvProductoSugerido.setText("Error: Libre > Total");
		tvPPMaSubir.setText("");
		tvDosisTotal.setText("");
		tvUnidades.setText("");
		tvPPM.setText("");
	}
}catch(Exception e)
{
	return;
}
	// Picking the placeholder item wipes every output, including an error message set just above.
	if (spProblema.getSelectedItem().toString().equals("Elegir uno")) 
		{
			tvProductoSugerido.setText("");
			tvPPMaSubir.setText("");
			tvDosisTotal.setText("");
			tvUnidades.setText("");
			tvPPM.setText("");
		}
	// After a valid check, changing the problem type clears the previous result so the user must
	// press calculate again.
	if (spProblema.getSelectedItem().toString().equals("Corrección") && tvProductoSugerido.getText().toString().equals("Clorant2 Shock")) 
	{tvProductoSugerido.setText("");
		tvPPMaSubir.setText("");
		tvDosisTotal.setText("");
		tvUnidades.setText("");
		tvPPM.setText("");
		valorproducto=18;
	}
	if (spProblema.getSelectedItem().toString().equals("Prevención")&& tvProductoSugerido.getText().toString().equals("Clorant2 Shock")) 
	{tvProductoSugerido.setText("");
	tvPPMaSubir.setText("");
	tvDosisTotal.setText("");
	tvUnidades.setText("");
	tvPPM.setText("");
	valorproducto=18;
}
	}
	
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Handles only ENTER and DPAD_CENTER; other keys return false so the view's default key
	 * handling still runs.
	 */
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			switch (event.getAction()) {
				case KeyEvent.ACTION_DOWN: {
					v.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.botonestadopresionadofinal));
					// Consuming the down event keeps the pressed background until the matching up
					// event arrives.
					return true;
				}
				case KeyEvent.ACTION_UP: {
					v.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.botontipospiscinasfinal));
					// performClick routes the key press into onClick, because this activity is
					// also the click listener.
					v.performClick();
					return true;
				}
			}
		}
		// Also reached for key actions other than down and up, which are left unconsumed.
		return false;
	}

	/**
	 * Mirrors onKey for touch: down shows the pressed drawable, and up restores it and fires the
	 * click.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			v.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.botonestadopresionadofinal));
			break;
		case MotionEvent.ACTION_UP:
			v.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.botontipospiscinasfinal));
			v.performClick();
			break;
		default:
			// Move, cancel and other actions are not consumed, so the background is not restored
			// on cancel.
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {

		bandera = true;
		if (btnCalcular == v) {
	
			// Same validation as onItemSelected, but a parse failure here shows "Datos pendientes"
			// instead of returning silently.
			try{
				float clorolibre = Float
						.parseFloat(etCloroLibre.getText().toString());
				float clorototal = Float
						.parseFloat(etCloroTotal.getText().toString());
				// only validates that the volume is a number
				Float.parseFloat(etVolumen.getText().toString());
				if(clorototal>clorolibre)
					tvProductoSugerido.setText("Clorant2 Shock");
				else
				{
					tvProductoSugerido.setText("Error: Libre > Total");
					tvPPMaSubir.setText("");
					tvDosisTotal.setText("");
					tvUnidades.setText("");
					tvPPM.setText("");
				}
			}catch(Exception e)
			{
				tvProductoSugerido.setText("");
				tvPPMaSubir.setText("Datos pendientes");
				tvDosisTotal.setText("Datos pendientes");
				tvUnidades.setText("");
				tvPPM.setText("");
				return;
			}
				if (spProblema.getSelectedItem().toString().equals("Elegir uno")) {
				tvProductoSugerido.setText("");
				tvPPMaSubir.setText("Datos pendientes");
				tvDosisTotal.setText("Datos pendientes");
				tvUnidades.setText("");
				tvPPM.setText("");
			}
			else if (spProblema.getSelectedItem().toString().equals("Corrección")) {
				// Parsing cannot fail here because the try block above already parsed the same
				// text and returned on failure.
				float clorolibre = Float
						.parseFloat(etCloroLibre.getText().toString());
				float clorototal = Float
						.parseFloat(etCloroTotal.getText().toString());
				
				float volumen = Float.parseFloat(etVolumen.getText().toString());
				// Example: total 3, free 1 gives (3 - 1) * 10 - 1 = 19 ppm.
				float resultadoppm = (clorototal - clorolibre) * 10 - clorolibre;
				float resultadodosis;
				
				
			// Only runs when validation accepted the readings; if total is not above free, the
			// error text from above stays.
			if(tvProductoSugerido.getText().toString().equals("Clorant2 Shock")){
				valorproducto=18;
					// Values above 1000 are shown in kilograms by dividing by 1000. Example:
					// volume 50000 with 19 ppm gives 50000 / 10000 * 18 * 19 = 1710, shown as 1.71
					// Kgs.
					if(volumen/10000*valorproducto*resultadoppm>1000){
						resultadodosis=volumen/10000*valorproducto*resultadoppm/1000;
						// A non-positive ppm shows the same error text. Example: total 1.05, free
						// 1 gives 0.05 * 10 - 1 = -0.5.
						if(resultadodosis<=0 || resultadoppm<=0){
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
					} else{
						// Example: volume 10000 with 19 ppm gives 1 * 18 * 19 = 342, below the
						// threshold, so it is shown as grs.
						resultadodosis=volumen/10000*valorproducto*resultadoppm;
						// Also catches a zero volume, because the dose becomes 0.
						if(resultadodosis<=0  || resultadoppm<=0){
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
			else if (spProblema.getSelectedItem().toString().equals("Prevención")) {
				float clorolibre = Float
						.parseFloat(etCloroLibre.getText().toString());
				float clorototal = Float
						.parseFloat(etCloroTotal.getText().toString());
				float volumen = Float.parseFloat(etVolumen.getText().toString());
				// The Prevención branch uses the same formula and factor as Corrección, so both
				// produce identical numbers.
				float resultadoppm = (clorototal - clorolibre) * 10 - clorolibre;
				float resultadodosis;
						
			if(tvProductoSugerido.getText().toString().equals("Clorant2 Shock")){
				valorproducto=18;
					if(volumen/10000*valorproducto*resultadoppm>1000){
						resultadodosis=volumen/10000*valorproducto*resultadoppm/1000;
						if(resultadodosis<=0 || resultadoppm<=0){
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
					} else{
						resultadodosis=volumen/10000*valorproducto*resultadoppm;
						if(resultadodosis<=0  || resultadoppm<=0){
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

		else
		{
			// Reached when the spinner holds an item other than the three handled texts.
			tvProductoSugerido.setText("");
			tvPPMaSubir.setText("Datos pendientes");
			tvDosisTotal.setText("Datos pendientes");
			tvUnidades.setText("");
			tvPPM.setText("");
		}
		
		}
		// A separate if rather than else, so it is checked even after the calculate branch runs;
		// the two buttons are distinct views, so only one matches.
		if (v == btnInstrucciones) {
			bandera = false;
			
			// A new dialog is built on each press and replaces the reference in Mensaje;
			// setCancelable lets back or an outside tap close it.
			Mensaje = new Dialog(this,R.style.TituloMensaje);
			Mensaje.setContentView(R.layout.mensajeteoria);
			Mensaje.setCancelable(true);
			TextView TextoMensaje = Mensaje.findViewById(R.id.txtMensaje);
			TextoMensaje.setText(
"Intrucciones:"+"\n\n"+
" DESINFECCIÓN Y BALANCE QUÍMICO: \n\n"+
" 1.De clic en Desinfección y balance químico.\n\n"+
" 2.De clic en el parametro que quiere modificar.\n\n"+
" 3. El Volúmen puede aparecer por default seleccionado una de las piscinas en la selección de Mis piscinas o puede ser asignado manualmente.\n\n"+
" 4. En Parametro Actual escriba la lectura correspondiente que obtuvo de su equipo de medición con que cuente (colorímetro, fótometro, electronico...).\n\n"+
" 5. En Parametro Deseado escriba el parámetro al que desea llegar en base al Diagnóstico General que realizó de su piscina(desde el Menú Principal) o a su conocimiento si es un operador certificado.\n\n"+
" 6.De clic en el Botón Azul al fondo de la pantalla para definir el producto y la cantidad que se sugiere utilizar.\n\n\n"+
" PROBLEMAS COMUNES:\n\n"+
" 1.De clic en Problemas Comunes.\n\n" +
" 2.De clic en el síntoma que desea consultar.\n\n"+
" 3. Lea la definición del problema y si concuerda con el suyo continúe.\n\n"+
" 4.El Volumen puede aparecer por default seleccionando una de las piscinas en la sección de Mis Piscinas o puede ser asignado manualmente.\n\n"+
" 5. En la mayoría de los sintomas solicitara 1 ó 2 detalles más del problema mediante una lista de opciones, puede elegir opciones dando clic en el recuadro correspondiente y dando clic en lo que corresponda.\n\n"+
" 6. Una vez llenos Todos los campos, dé clic en el botón azul de abajo de la pantalla para obtener una sugerencia."+"\n\n\n\n\n\n\n\n\n\n\n\n");
			// Opaque ARGB colour; the leading FF is full alpha.
			TextoMensaje.setTextColor(0xFF464D5C);
			Mensaje.show();
		}
	}

	
}
