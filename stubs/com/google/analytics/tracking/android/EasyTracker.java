// Sustituto del servicio de estadísticas: no envía nada, solo deja en el registro (Log) el inicio y
// el fin de cada actividad.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {
	private static final EasyTracker instancia = new EasyTracker();

	public static EasyTracker getInstance(Context context) {
		return instancia;
	}

	public void activityStart(Activity activity) {
		Log.i("EasyTracker", "inicio " + activity.getLocalClassName());
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", "fin " + activity.getLocalClassName());
	}
}
