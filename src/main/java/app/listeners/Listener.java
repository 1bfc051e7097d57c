/*
 * Callback that receives one string payload per message.
 */
package app.listeners;

public interface Listener {

	void onMessage (String data);

}
