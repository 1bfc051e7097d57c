/*
 * Maps each ConnectionState ordinal to a small case number (CONNECTED 1, CONNECTING 2, OFFLINE 3)
 * so a switch can branch on ints; any other state stays 0 and matches no case.
 */
package app.ui.observers;

import io.getstream.chat.android.client.models.ConnectionState;

public final class ConnectionStateSwitchMap {
   public static final int[] $SwitchMap$io$getstream$chat$android$client$models$ConnectionState;

   static {
      int[] mapping = new int[ConnectionState.values().length];
      mapping[ConnectionState.CONNECTED.ordinal()] = 1;
      mapping[ConnectionState.CONNECTING.ordinal()] = 2;
      mapping[ConnectionState.OFFLINE.ordinal()] = 3;
      $SwitchMap$io$getstream$chat$android$client$models$ConnectionState = mapping;
   }
}
