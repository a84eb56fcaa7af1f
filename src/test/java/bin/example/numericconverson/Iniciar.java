package bin.example.numericconverson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Arranque de la app bajo Robolectric: pulsa en orden las teclas de -Dteclas (separadas por
 * espacios, cada una por su texto; origen:Octal o destino:Octal eligen un sistema) y muestra tras
 * cada una el número, la conversión y el aviso, si lo hubo.
 */
@RunWith(RobolectricTestRunner.class)
public class Iniciar {

	@Test
	public void iniciar() {
		ActivityController<MainActivity> control = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity actividad = control.get();
		Toast ultimo = null;
		for (String tecla : System.getProperty("teclas", "").trim().split("\\s+")) {
			if (tecla.length() == 0)
				continue;
			String[] partes = tecla.split(":", 2);
			String texto = partes[partes.length - 1];
			int grupo = partes.length == 1 ? android.R.id.content
					: partes[0].equals("origen") ? R.id.SistOrigen : R.id.SistDestino;
			ArrayList<View> vistas = new ArrayList<View>();
			actividad.findViewById(grupo).findViewsWithText(vistas, texto, View.FIND_VIEWS_WITH_TEXT);
			View boton = null;
			for (View v : vistas)
				if (boton == null && v instanceof Button && ((Button) v).getText().toString().equals(texto))
					boton = v;
			String linea = tecla;
			if (boton == null)
				linea += "\tno hay tal tecla";
			else if (!boton.isEnabled())
				linea += "\ttecla desactivada";
			else {
				boton.performClick();
				linea += "\tnúmero: " + texto(actividad, R.id.txtNumero) + "\tconversión: "
						+ texto(actividad, R.id.Seleccion);
				if (ShadowToast.getLatestToast() != ultimo) {
					ultimo = ShadowToast.getLatestToast();
					linea += "\taviso: " + ShadowToast.getTextOfLatestToast();
				}
			}
			System.out.println(linea);
		}
		control.pause().stop().destroy();
	}

	private static String texto(MainActivity actividad, int id) {
		return ((TextView) actividad.findViewById(id)).getText().toString();
	}
}
