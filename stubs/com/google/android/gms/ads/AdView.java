// Sustituto del banner del servicio de anuncios: una vista vacía que no usa la red; solo deja en el
// registro (Log) el pedido de anuncio.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private String unidad;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String id) {
		this.unidad = id;
	}

	public void setAdSize(AdSize size) {
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "anuncio pedido para " + this.unidad);
	}
}
