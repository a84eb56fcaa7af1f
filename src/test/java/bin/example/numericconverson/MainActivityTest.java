/*
 * Drives MainActivity under Robolectric by clicking its keys by id and comparing the number field
 * txtNumero with the conversion field Seleccion. abrir builds a new activity before every test, so
 * typed digits and pending operators never carry over between tests. The tests show Button15
 * dropping the last digit, Button14 clearing everything, Button11 evaluating, and operator keys
 * settling any pending operation. The RadioButton keys pick the origin system and the radio keys
 * pick the target system. Failures are checked through the text of the latest toast.
 */
package bin.example.numericconverson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/** Los trabajos de la pantalla, pulsando sus teclas como lo haría el usuario. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> control;
	private MainActivity actividad;

	@Before
	public void abrir() {
		// setup() runs the activity through create, start, resume and visible, so the EasyTracker
		// start entry is already logged when a test begins.
		control = Robolectric.buildActivity(MainActivity.class).setup();
		actividad = control.get();
	}

	private void pulsar(int... teclas) {
		for (int id : teclas)
			actividad.findViewById(id).performClick();
	}

	private void verificar(String numero, String conversion) {
		assertEquals(numero, ((TextView) actividad.findViewById(R.id.txtNumero)).getText().toString());
		assertEquals(conversion, ((TextView) actividad.findViewById(R.id.Seleccion)).getText().toString());
	}

	@Test
	public void inicio() {
		// By default the origin is decimal and the target is binary. Num9 is enabled, but Num10 is
		// not.
		assertTrue(((RadioButton) actividad.findViewById(R.id.RadioButton00)).isChecked());
		assertTrue(((RadioButton) actividad.findViewById(R.id.radio1)).isChecked());
		assertTrue(actividad.findViewById(R.id.Num9).isEnabled());
		assertFalse(actividad.findViewById(R.id.Num10).isEnabled());
		assertTrue(((ViewGroup) actividad.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
		// The AdView stub logs once per loadAd call, so exactly one entry means one ad request.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
		assertEquals("inicio MainActivity", ShadowLog.getLogsForTag("EasyTracker").get(0).msg);
		// Stopping the activity must add the second EasyTracker entry.
		control.pause().stop();
		assertEquals("fin MainActivity", ShadowLog.getLogsForTag("EasyTracker").get(1).msg);
	}

	@Test
	public void teclearNumero() {
		pulsar(R.id.Num1, R.id.Num0);
		verificar("10", "1010");
	}

	@Test
	public void quitarUltimo() {
		pulsar(R.id.Num1, R.id.Num0, R.id.Button15);
		verificar("1", "1");
		// Button15 on an already empty field leaves it empty and raises no toast.
		pulsar(R.id.Button14, R.id.Button15);
		verificar("", "");
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void limpiar() {
		// Button14 also drops the pending operator, so 3 followed by Button11 afterwards yields
		// just 3.
		pulsar(R.id.Num1, R.id.ButtonSum, R.id.Num2, R.id.Button14);
		verificar("", "");
		pulsar(R.id.Num3, R.id.Button11);
		verificar("3", "11");
	}

	@Test
	public void sistemaDestino() {
		pulsar(R.id.Num1, R.id.Num0, R.id.radio2);
		verificar("10", "12");
		pulsar(R.id.radio3);
		verificar("10", "A");
	}

	@Test
	public void sistemaOrigen() {
		// Switching the origin to hexadecimal rewrites 10 as A and enables the hex keys. Switching
		// back to binary gives 1010, and the appended 1 makes 10101.
		pulsar(R.id.Num1, R.id.Num0, R.id.RadioButton03);
		verificar("A", "1010");
		assertTrue(actividad.findViewById(R.id.Num15).isEnabled());
		pulsar(R.id.RadioButton01, R.id.Num1);
		verificar("10101", "10101");
		assertFalse(actividad.findViewById(R.id.Num2).isEnabled());
	}

	@Test
	public void aritmetica() {
		pulsar(R.id.Num1, R.id.Num0, R.id.ButtonSum, R.id.Num5, R.id.Button11);
		verificar("15", "1111");
		// Pressing × first settles 2+3 into 5, and 4 then Button11 gives 20.
		pulsar(R.id.Button14, R.id.Num2, R.id.ButtonSum, R.id.Num3, R.id.ButtonMul);
		verificar("5", "101");
		pulsar(R.id.Num4, R.id.Button11);
		verificar("20", "10100");
		// 4000000001 is above int range, so the expected binary text is built with
		// Long.toBinaryString.
		pulsar(R.id.Button14, R.id.Num1, R.id.ButtonSum, R.id.Num4, R.id.Num0, R.id.Num0, R.id.Num0, R.id.Num0,
				R.id.Num0, R.id.Num0, R.id.Num0, R.id.Num0, R.id.Num0, R.id.Button11);
		verificar("4000000001", Long.toBinaryString(4000000001L));
	}

	@Test
	public void operaciones() {
		pulsar(R.id.Num9, R.id.buttonMenos, R.id.Num4, R.id.Button11);
		verificar("5", "101");
		pulsar(R.id.Button14, R.id.Num6, R.id.ButtonDiv, R.id.Num3, R.id.Button11);
		verificar("2", "10");
		pulsar(R.id.Button14, R.id.Num2, R.id.ButtonPow, R.id.Num3, R.id.Button11);
		verificar("8", "1000");
		pulsar(R.id.Button14, R.id.Num2, R.id.buttonMenos, R.id.Num5, R.id.Button11);
		verificar("3", "11");
		// 2 to the power 40 is 1099511627776, written as 1L << 40.
		pulsar(R.id.Button14, R.id.Num2, R.id.ButtonPow, R.id.Num4, R.id.Num0, R.id.Button11);
		verificar("1099511627776", Long.toBinaryString(1L << 40));
		// Dividing by zero leaves 0 and shows the toast ending in "mi culpa".
		pulsar(R.id.Button14, R.id.Num6, R.id.ButtonDiv, R.id.Num0, R.id.Button11);
		verificar("0", "0");
		assertEquals("Ha ocurrido un problema :(, Disculpa ha sido mi culpa", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aritmeticaHexadecimal() {
		// The 2 typed in decimal stays 2 in hex, and adding A (ten) gives C.
		pulsar(R.id.Num2, R.id.RadioButton03, R.id.ButtonSum, R.id.Num10, R.id.Button11);
		verificar("C", "1100");
	}

	@Test
	public void entradaIlegible() {
		// Button15 while an operation is pending leaves an empty field, shows ERROR -1 and a
		// different toast; the next digit then starts a new number.
		pulsar(R.id.Num2, R.id.ButtonSum, R.id.Num5, R.id.Button15);
		verificar("", "ERROR -1");
		assertEquals("Ha ocurrido un problema :(, Disculpa ha sido culpa mía", ShadowToast.getTextOfLatestToast());
		pulsar(R.id.Num3, R.id.Button11);
		verificar("3", "11");
	}
}
