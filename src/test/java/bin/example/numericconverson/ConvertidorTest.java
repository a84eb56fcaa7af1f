/*
 * Checks Convertidor through a helper that sets origin base, target base and digit text on a fresh
 * instance, then returns the string from Calcular.
 */
package bin.example.numericconverson;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Las reglas de conversión de Convertidor. */
public class ConvertidorTest {

	private static String convertir(int origen, int destino, String numero) {
		Convertidor c = new Convertidor();
		c.setSistemaOrigen(origen);
		c.setSistemaDestino(destino);
		c.setNumero(numero);
		return c.Calcular();
	}

	@Test
	public void conversionEntreBases() {
		assertEquals("11010", convertir(10, 2, "26"));
		assertEquals("32", convertir(10, 8, "26"));
		assertEquals("1A", convertir(10, 16, "26"));
		assertEquals("26", convertir(16, 10, "1a"));
		assertEquals("1A", convertir(2, 16, "11010"));
		assertEquals("26", convertir(8, 10, "32"));
		// FFFFFFFF is beyond int range, yet the expected result is the unsigned value 4294967295.
		assertEquals("4294967295", convertir(16, 10, "FFFFFFFF"));
	}

	@Test
	public void cero() {
		assertEquals("0", convertir(10, 2, "0"));
	}

	@Test
	public void todasLasBases() {
		// Target 5 lists the three bases other than the origin, each after its own newline.
		assertEquals("\nBinario = 1010\noctal = 12\nHexadecimal = A", convertir(10, 5, "10"));
		assertEquals("\nBinario = 11111111\noctal = 377\nDecimal = 255", convertir(16, 5, "FF"));
	}

	@Test
	public void textoIlegible() {
		// Empty text, a letter in decimal, or G in hexadecimal each give -1.
		assertEquals("-1", convertir(10, 2, ""));
		assertEquals("-1", convertir(10, 2, "12A"));
		assertEquals("-1", convertir(16, 2, "G"));
	}
}
