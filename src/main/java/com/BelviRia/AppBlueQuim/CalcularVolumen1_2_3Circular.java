/*
 * Computes a circular volume from a radius and two values M and P, shown formatted in a text view.
 * onCreate wires the activity as click, touch and key listener on the button, and as key and focus
 * listener on the three fields. Touch or Enter on the button swaps its drawable on press and
 * release, then calls performClick. That lands in onClick, where parsing and the formula run.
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

public class CalcularVolumen1_2_3Circular extends Activity implements View.OnTouchListener,View.OnKeyListener,View.OnClickListener,View.OnFocusChangeListener{
	//Declaramos variables
	private EditText Radio;
	private EditText M;
	private EditText P;
	private TextView Resultado;
	private Button BotonCalcularVolumen;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcularvolumen1_2_3circular);

		//Apuntamos las variables a los elementos de la interfaz
		Radio = findViewById(R.id.etR);
		M = findViewById(R.id.etM);
		P = findViewById(R.id.etP);
		Resultado = findViewById(R.id.tvResultadoCircular);
		BotonCalcularVolumen = findViewById(R.id.btnCalcularVolCir);
		// The radius field gets focus first when the screen opens.
		Radio.requestFocus();


		//Asignamos Onclicklisteners,Teclalisteners, ToucListeners de ser necesario
		BotonCalcularVolumen.setOnClickListener(this);
		BotonCalcularVolumen.setOnTouchListener(this);
		BotonCalcularVolumen.setOnKeyListener(this);
		Radio.setOnKeyListener(this);
		M.setOnKeyListener(this);
		P.setOnKeyListener(this);
		Radio.setOnFocusChangeListener(this);
		M.setOnFocusChangeListener(this);
		P.setOnFocusChangeListener(this);




	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

	@Override
	public void onClick(View v) {
		if(v==BotonCalcularVolumen)
		{
			// Defaults of zero are overwritten by the parses, or never read when one of them
			// fails.
			float RR=0,MM=0,PP=0;
			float Resul;
			// An empty or non-numeric field shows "Datos Pendientes" instead of a volume.
			try
			{
				RR = Float.parseFloat(Radio.getText().toString());
				MM = Float.parseFloat(M.getText().toString());
				PP= Float.parseFloat(P.getText().toString());
			}
			catch(Exception e)
			{
				System.out.println(" Aqui va un mensaje antipendejos");
				Resultado.setText("Datos Pendientes");
				return;
			}
			// Radius squared times 3.1416 times the mean of M and P, times 1000. Example: R=3,
			// M=1, P=2 gives 9*3.1416*1.5*1000 = 42411.6. The product is computed in double and
			// then cast to float.
			Resul = (float) (RR  * RR * 3.1416 *((MM + PP)/2)* 1000);

			// The format forces at least two integer and two decimal digits with up to three
			// decimals, and groups thousands by the default locale. 42411.6 prints as 42,411.60 in
			// English; negatives print in parentheses with a minus.
			DecimalFormat Formato = new DecimalFormat("#,#00.00#;(-#,#00.00#)");
			String Res = Formato.format(Resul);
			Resultado.setText(Res);
		}	
	}

	@Override
	public boolean onKey(View v, int KeyCode, KeyEvent event) {
		boolean bResul = true;
		// Keys other than Enter and D-pad center return false and keep their default behaviour.
		if((KeyCode == KeyEvent.KEYCODE_ENTER) || (KeyCode == KeyEvent.KEYCODE_DPAD_CENTER))
		{
			int action = event.getAction();
			if(action == KeyEvent.ACTION_DOWN)
			{
				// The three fields are excluded from the press handling, but the method still
				// returns true for them, so Enter is consumed there.
				if((v!=Radio)&&(v!=M)&&(v!=P))
				{
					if(v==BotonCalcularVolumen)
						v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));					
				}
			}
			else if(action == KeyEvent.ACTION_UP)
			{
				if((v!=Radio)&&(v!=M)&&(v!=P))
				{
					if(v==BotonCalcularVolumen)
						v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
					// performClick reaches onClick because the activity was set as the button's
					// click listener.
					v.performClick();
				}
			}
			else
				bResul = false;
		}
		else 
			bResul = false;
		return bResul;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean bResul = true;
		int action= event.getAction();
		// True for down and up means the view's own touch handling, and its click, never runs;
		// release triggers the click here instead. Any other action returns false.
		switch (action){
		case MotionEvent.ACTION_DOWN:
			if(v==BotonCalcularVolumen)
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
			break;
		case MotionEvent.ACTION_UP:		
			if(v==BotonCalcularVolumen)
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
			v.performClick();
			break;
		default:
			bResul = false;
			break;
		}
		return bResul;
	}

}
