/*
 * Returns a self-running script that checks every 100 ms for window.__cmp. Once it exists, the
 * script registers isLoaded, cmpReady and onSubmit listeners that call the matching Android.event
 * methods, then stops polling. If registration throws, eventError receives the message and polling
 * continues, because clearInterval comes after the calls inside the try block.
 */
package pl.lordator.android.privacy.internal.cmp;

/**
 * Script to register for WebView __cmp events.
 *
 */
public final class CmpEventListenerScript {
	private CmpEventListenerScript() {
	}

	public static String get() {
		return "(function() { " +
				"var cmpInterval; " +
				" function addCMPListeners() { if (window.__cmp != undefined) {" +
				"try {" +
				"window.__cmp('addEventListener', 'isLoaded', function(result) { " +
				" Android.eventIsLoaded(); }); " +
				"window.__cmp('addEventListener', 'cmpReady', function(result) { Android.eventCmpReady(); }); " +
				"window.__cmp('addEventListener', 'onSubmit', function(result) { Android.eventOnSubmit(); }); " +
				"clearInterval(cmpInterval); } " +
				"catch(error) { Android.eventError(String(error))}} }  " +
				"cmpInterval = setInterval(addCMPListeners, 100); " +
				"})()";
	}
}
