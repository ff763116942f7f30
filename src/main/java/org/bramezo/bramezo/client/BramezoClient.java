/*
 * Opens the challenge book screen on the client whenever the server sends an open-book payload,
 * building the screen from the payload's current target and completed items.
 */
package org.bramezo.bramezo.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import org.bramezo.bramezo.ChallengeBookScreen;
import org.bramezo.bramezo.OpenBookPayload;

@Environment(EnvType.CLIENT)
public class BramezoClient implements ClientModInitializer {
  @Override
  public void onInitializeClient() {
    ClientPlayNetworking.registerGlobalReceiver(OpenBookPayload.ID, (payload, context) -> {
      // Schedules the screen change on the client's own thread, so the screen is always set there
      // whichever thread runs the receiver.
      context.client().execute(() -> {
        context.client().method_1507(new ChallengeBookScreen(payload.currentTarget(), payload.completedItems()));
      });
    });

  }
}
