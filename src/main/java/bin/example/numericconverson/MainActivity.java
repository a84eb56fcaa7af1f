package bin.example.numericconverson;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Calculator screen: digits build a number in the origin base, the other field shows its
 * conversion, and operator keys keep one pending operation.
 */
public class MainActivity extends Activity {

	private Convertidor convertir  = new Convertidor();
	private int BanderaFuncion = 0;
	/**
	 * Each button's index is its digit value; bloquearBotones relies on that order.
	 */
	private final View[] Boton = new View[16];
	private AdView adView;

	/* Your ad unit id. Replace with your actual ad unit id. */
	private static final String MY_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
			
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		convertir.setSistemaOrigen(10);
		convertir.setSistemaDestino(2);
		Boton[0] = findViewById(R.id.Num0);
		Boton[1] = findViewById(R.id.Num1);
		Boton[2] = findViewById(R.id.Num2);
		Boton[3] = findViewById(R.id.Num3);
		Boton[4] = findViewById(R.id.Num4);
		Boton[5] = findViewById(R.id.Num5);
		Boton[6] = findViewById(R.id.Num6);
		Boton[7] = findViewById(R.id.Num7);
		Boton[8] = findViewById(R.id.n8);
		Boton[9] = findViewById(R.id.Num9);
		Boton[10] = findViewById(R.id.Num10);
		Boton[11] = findViewById(R.id.Num11);
		Boton[12] = findViewById(R.id.Num12);
		Boton[13] = findViewById(R.id.Num13);
		Boton[14] = findViewById(R.id.Num14);
		Boton[15] = findViewById(R.id.Num15);
		// Only digits valid in the starting base 10 are enabled.
		bloquearBotones(convertir.getOrigen());
		adView = new AdView(this);
	    adView.setAdUnitId(MY_AD_UNIT_ID);
	    adView.setAdSize(AdSize.BANNER);

	    // Search for the RelativeLayout where the Ad is placed.
	    RelativeLayout layout = (RelativeLayout) findViewById(R.id.adLayout);
	    // Add the adView to it.
	    layout.addView(adView);
	    // Initiate a generic request to load it with an ad.
	    AdRequest adRequest = new AdRequest.Builder().build();		
	    adView.loadAd(adRequest);

		// Paired with activityStop in onStop.
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.activityStart(this);
	}
	
	public void Calcular(View btn){
		
		//definimos el campo de entrada del número
				TextView number = (TextView) findViewById(R.id.txtNumero); 
				//definimos el botón
				Button btns = (Button)findViewById(btn.getId()); 
				//obtenemos el valor del botón
				String Cnt = btns.getText().toString();
				try{
				//definimos si la bandera de funcion 
				//es cero entonces tomamos el número
				// anterior
				if (this.BanderaFuncion == 0){
					//concatenamos el numero nuevo y el viejo
					Cnt = number.getText().toString() + Cnt;
				}
				// After an operator press the first digit starts a new number; clearing the flag
				// lets later digits append.
				this.BanderaFuncion = 0;
				//seteamos los datos en la pantalla
				number.setText(Cnt);
				this.convertir.setNumero(Cnt);
				Calc(R.id.Seleccion);
		}catch(Exception e){
			Toast toast1 = Toast.makeText(getApplicationContext(),
					"Ha ocurrido un problema :(, Disculpa ha sido mi culpa", Toast.LENGTH_SHORT);
					toast1.show();
		}
	}
	//Este metodo guarda la orden de la funcion que se llamo
	public void Calculo(View btn){
		String Cnt;
		
		//definimos el botón
		Button btns = (Button)findViewById(btn.getId()); 
		//obtenemos el valor del botón
		Cnt = btns.getText().toString();
		//vemos si ya habia cargada otra funcion
		if(!this.convertir.getFuncion().equalsIgnoreCase("")){
				// A pending operation is applied to the current number before the new operator
				// replaces it, so 2 + 3 * becomes 5 *.
				callc();}
			
		this.convertir.setFuncion(Cnt);
		//guardamos una bandera para indicar que ya se pulso una funcion
		this.BanderaFuncion = 1;
	}
	
	//llamamos al calculo aritmetico
	public void calculoArit(View btn){
		callc();
		this.BanderaFuncion = 1;
	}
	
	private void callc(){
		String Cnt;
		String cad;
				
		TextView number = (TextView) findViewById(R.id.txtNumero); 
		 //el campo se lee en la base de origen
		 cad = number.getText().toString();
		 try{
		 //realizamos la operacion pendiente con el numero actual
		 Cnt = this.convertir.ProcesoMat(Long.valueOf(cad, this.convertir.getOrigen()));
		 }catch(Exception e){
			//un campo vacío o ilegible, o una división entre cero, no se opera
			Toast toast1 = Toast.makeText(getApplicationContext(),
					"Ha ocurrido un problema :(, Disculpa ha sido mi culpa", Toast.LENGTH_SHORT);
					toast1.show();
			return;
		 }
				 number.setText(Cnt);
					// The result replaces Numero, so later conversions and operations start from
					// it.
					this.convertir.setNumero(Cnt);
					Calc(R.id.Seleccion);
	}
	
	//realiza la conversion y la muestra en el campo indicado
	public void Calc(int id){
		TextView rpt = (TextView) findViewById(id);
		if(this.convertir.Calcular()=="-1"){
			Toast toast1 = Toast.makeText(getApplicationContext(),
					"Ha ocurrido un problema :(, Disculpa ha sido culpa mía", Toast.LENGTH_SHORT);
					toast1.show();
					// On failure both fields and the pending operation are cleared before the
					// error text is shown.
					this.limp();
					rpt.setText("ERROR -1");
		}
		else
			rpt.setText(this.convertir.Calcular());
	}
	
	public int Sistema(int id){
		int valor = 0;
		// Both radio groups map to the same bases; an unknown id gives 0.
		switch(id){
		case R.id.RadioButton00: valor = 10; break;
		case R.id.RadioButton01: valor = 2; break;
		case R.id.RadioButton02: valor = 8; break;
		case R.id.RadioButton03: valor = 16; break;
		case R.id.radio0: valor = 10; break;
		case R.id.radio1: valor = 2; break;
		case R.id.radio2: valor = 8; break;
		case R.id.radio3: valor = 16; break;
		}
		
		return valor;
	}
	
	/**
	 * Order matters. The displayed number is converted into the new base while the old origin is
	 * still set, by borrowing the destination, which is then restored. Only then is the origin
	 * switched and the converted text read back as Numero.
	 */
	public void ChangeSistOrigen(View view){
		//se obtiene el valor actual de la base
		int ayuda = this.convertir.getBase();
		 
		RadioGroup rg = (RadioGroup) findViewById(R.id.SistOrigen);
		this.convertir.setSistemaDestino(Sistema(rg.getCheckedRadioButtonId()));
		Calc(R.id.txtNumero);
		///retornamos el valor de la base destino
		this.convertir.setSistemaDestino(ayuda);
		
		//se cambia el valor de la base de origen
		this.convertir.setSistemaOrigen(Sistema(rg.getCheckedRadioButtonId()));
		TextView number = (TextView) findViewById(R.id.txtNumero); 
		this.convertir.setNumero(number.getText().toString());
		 this.bloquearBotones(this.convertir.getOrigen());
	}
	
	/**
	 * base must be at most 16; for 8, buttons 0-7 are enabled and 8-15 disabled.
	 */
	private void bloquearBotones(int base){
		for(int x = 0; x<base;x++)
			this.Boton[x].setEnabled(true);
		for(int x = base; x<this.Boton.length;x++)
			this.Boton[x].setEnabled(false);
	}
	public void ChangeSistDestino(View view){
		 RadioGroup rg2 = (RadioGroup) findViewById(R.id.SistDestino);
		 this.convertir.setSistemaDestino(Sistema(rg2.getCheckedRadioButtonId()));
		 Calc(R.id.Seleccion);
	}
	
	public void Limpiar(View btn){
		limp();
	}
		
	public void quitar(View btn){
		//definimos el campo de entrada del número
				TextView number = (TextView) findViewById(R.id.txtNumero); 
				//obtenemos el texto actual
				String Cnt = number.getText().toString();
				//si no hay nada que quitar no hacemos nada
				if (Cnt.length() == 0)
					return;
				//quitamos el último
				Cnt = Cnt.substring(0,Cnt.length()-1);
				//seteamos los datos en la pantalla
				number.setText(Cnt);
				this.convertir.setNumero(Cnt);
				Calc(R.id.Seleccion);
	}
	//borramos todos los valores de la pantalla
	private void limp(){
		TextView limp = (TextView) findViewById(R.id.txtNumero);
		TextView limp2 = (TextView) findViewById(R.id.Seleccion);
				// Clearing the operation ends any chain, so the next operator key does not apply
				// an old one.
				this.convertir.setFuncion("");
				limp.setText("");
				limp2.setText("");
	}
	

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.activityStop(this);
	}
}
