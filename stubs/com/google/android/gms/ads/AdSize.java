// Sustituto de los tamaños del servicio de anuncios: solo el banner que se usa.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
