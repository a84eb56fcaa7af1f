// Sustituto del pedido del servicio de anuncios: no lleva datos.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
