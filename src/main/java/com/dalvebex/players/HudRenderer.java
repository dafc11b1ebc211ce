/*
 * Draws the other players in the loaded world, nearest first, at the position and scale stored in
 * ModConfig, on each RenderGameOverlayEvent.Post of type ALL. Up to maxPlayers rows 12 units apart
 * are drawn, each laid out by renderRow in the order given by ModConfig.currentOrder, then a grey
 * count of the players left over. Nothing is drawn while disabled or while GuiHudConfig is open,
 * since that screen draws its own preview.
 */
package com.dalvebex.players;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HudRenderer extends AbstractGui {
    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onRenderHUD(RenderGameOverlayEvent.Post event) {
        // Checking for type ALL limits drawing to one kind of overlay event instead of repeating
        // for every element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || !ModConfig.enabled || mc.field_71462_r instanceof GuiHudConfig) return;
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;

        // Drops the local player by identity and sorts the rest ascending by distance to it.
        List<PlayerEntity> players = mc.field_71441_e.func_217369_A().stream()
                .filter(p -> p != mc.field_71439_g)
                .sorted(Comparator.comparingDouble(p -> p.func_70032_d(mc.field_71439_g)))
                .collect(Collectors.toList());

        MatrixStack ms = event.getMatrixStack();
        ms.func_227860_a_();

        // Fractions of the window size become pixels, the same conversion GuiHudConfig uses for
        // its preview.
        int x = (int)(ModConfig.relX * mc.func_228018_at_().func_198107_o());
        int y = (int)(ModConfig.relY * mc.func_228018_at_().func_198087_p());

        ms.func_227861_a_(x, y, 0);
        ms.func_227862_a_(ModConfig.hudScale, ModConfig.hudScale, 1.0F);

        int offset = 0;
        int max = ModConfig.maxPlayers;

        for (int i = 0; i < Math.min(players.size(), max); i++) {
            renderRow(ms, players.get(i), offset);
            offset += 12;
        }

        // E.g. 5 players with a limit of 3 draw 3 rows, then the hud.andmore text with 2 at offset
        // 36.
        if (players.size() > max) {
            TranslationTextComponent moreText = new TranslationTextComponent("hud.andmore", players.size() - max);
            mc.field_71466_p.func_238405_a_(ms, moreText.getString(), 0, offset, 0xAAAAAA);
        }
        ms.func_227865_b_();
    }

    private void renderRow(MatrixStack ms, PlayerEntity p, int y) {
        String name = p.func_200200_C_().getString();
        // Names over 8 characters become their first 7 plus two dots, e.g. Alexander12 becomes
        // Alexand..
        if (name.length() > 8) name = name.substring(0, 7) + "..";
        String dist = String.format("%.1f", p.func_70032_d(mc.field_71439_g)) + "m";

        int curX = 0;
        String[] order = ModConfig.currentOrder.name().split("_");
        for (String k : order) {
            if (k.equals("HEAD")) {
                // Players that are not AbstractClientPlayerEntity get the DefaultPlayerSkin chosen
                // by their func_110124_au value.
                ResourceLocation skin = (p instanceof AbstractClientPlayerEntity) ? ((AbstractClientPlayerEntity)p).func_110306_p() : DefaultPlayerSkin.func_177334_a(p.func_110124_au());
                mc.func_110434_K().func_110577_a(skin);
                func_238466_a_(ms, curX, y, 8, 8, 8, 8, 8, 8, 64, 64);
                // The second draw reads from u 40 of the same texture and lands on the same spot,
                // over the first.
                func_238466_a_(ms, curX, y, 8, 8, 40, 8, 8, 8, 64, 64);
                curX += 12;
            } else if (k.equals("NICK")) {
                mc.field_71466_p.func_238405_a_(ms, name, curX, y, 0xFFFFFF); curX += mc.field_71466_p.func_78256_a(name) + 4;
            } else if (k.equals("DIST")) {
                mc.field_71466_p.func_238405_a_(ms, dist, curX, y, 0xFFFF55); curX += mc.field_71466_p.func_78256_a(dist) + 4;
            }
        }
    }
}
