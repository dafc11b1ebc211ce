/*
 * Lets the user edit the nearby-players HUD settings held in ModConfig. A button cycles the
 * element order, a two-digit text field sets the player limit, and a preview of the HUD drawn at
 * curX/curY can be dragged to move it or dragged by its corner handle to rescale it. While the
 * screen is open, position is kept in screen pixels. saveAndClose converts it back to fractions of
 * the screen size and calls ModConfig.save. Cancel and Escape instead call ModConfig.load, which
 * overwrites the order and scale already written to ModConfig with the file's values when the file
 * exists and can be read.
 */
package com.dalvebex.players;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import org.lwjgl.glfw.GLFW;

public class GuiHudConfig extends Screen {
    private boolean draggingHud = false, draggingHandle = false;
    /**
     * Pointer position from the previous event; a drag moves or rescales by the difference from
     * it.
     */
    private double lastX, lastY;
    private TextFieldWidget input;
    /**
     * Preview row count, recomputed from the text field on every func_230430_a_ call and also used
     * by the hit tests and the drag clamping.
     */
    private int curX, curY, pCount = ModConfig.maxPlayers;

    public GuiHudConfig() {
        super(new TranslationTextComponent("key.settings"));
    }

    @Override
    protected void func_231160_c_() {
        this.field_230706_i_.field_195559_v.func_197967_a(true);
        // Converts the stored fractions to pixels, e.g. relX 0.05 on a width of 400 gives curX 20.
        this.curX = (int)(ModConfig.relX * this.field_230708_k_);
        this.curY = (int)(ModConfig.relY * this.field_230709_l_);
        // The click changes ModConfig.currentOrder at once rather than on Done, then rebuilds the
        // label because the order has moved on.
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 100, this.field_230709_l_ / 2 - 60, 200, 20, getOrderText(), b -> {
            ModConfig.currentOrder = ModConfig.currentOrder.next();
            b.func_238482_a_(getOrderText());
        }));
        this.input = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 20, this.field_230709_l_ / 2 - 5, 40, 20, new StringTextComponent(""));
        this.input.func_146180_a(String.valueOf(ModConfig.maxPlayers));
        // Admits only empty text or one or two digits, so 0 to 99 can be typed; the responder
        // below pulls values into 1 to 15.
        this.input.func_200675_a(s -> s.isEmpty() || (s.matches("\\d+") && s.length() <= 2));
        this.input.func_212954_a(s -> {
            if (!s.isEmpty()) {
                try {
                    int val = Integer.parseInt(s);
                    // E.g. typing 42 resets the text to 15, and typing 0 resets it to 1.
                    if (val > 15) this.input.func_146180_a("15");
                    if (val < 1) this.input.func_146180_a("1");
                } catch (Exception ignored) {}
            }
        });
        this.field_230705_e_.add(this.input);
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 100, this.field_230709_l_ - 40, 90, 20, new TranslationTextComponent("gui.done"), b -> saveAndClose()));
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 10, this.field_230709_l_ - 40, 90, 20, new TranslationTextComponent("gui.cancel"), b -> {
            ModConfig.load();
            this.func_231175_as__();
        }));
    }

    private TranslationTextComponent getOrderText() {
        return new TranslationTextComponent("gui.order", new TranslationTextComponent(ModConfig.currentOrder.getLangKey()));
    }

    private void saveAndClose() {
        try {
            // An empty field fails to parse, so the limit falls back to 3.
            ModConfig.maxPlayers = Integer.parseInt(this.input.func_146179_b());
        } catch (Exception e) {
            ModConfig.maxPlayers = 3;
        }
        // Stores the position as fractions so it follows a change of window size, e.g. curX 20 on
        // width 400 gives 0.05.
        ModConfig.relX = (float)this.curX / this.field_230708_k_;
        ModConfig.relY = (float)this.curY / this.field_230709_l_;
        ModConfig.save();
        this.func_231175_as__();
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mx, int my, float pt) {
        this.func_230446_a_(ms);

        ms.func_227860_a_();
        ms.func_227861_a_(this.curX, this.curY, 0);
        ms.func_227862_a_(ModConfig.hudScale, ModConfig.hudScale, 1.0F);

        pCount = 1;
        // An empty field fails to parse and leaves one row, and Math.max keeps at least one.
        try { pCount = Math.max(1, Integer.parseInt(this.input.func_146179_b())); } catch (Exception ignored) {}

        for (int i = 0; i < pCount; i++) {
            renderPreviewRow(ms, i);
        }

        // Рисуем рамку
        int w = 85, h = pCount * 12;
        // The preview width is fixed at 85; with 3 rows h is 36, so the translucent box spans -2
        // to 85 by -2 to 38 before scaling.
        func_238467_a_(ms, -2, -2, w, h + 2, 0x22FFFFFF);
        // The handle is a 5 by 5 outline with its corner at (80, h - 3), drawn as four one-pixel
        // edges below.
        int handleX = w - 5, handleY = h - 3;
        func_238467_a_(ms, handleX, handleY, handleX + 5, handleY + 1, -1);
        func_238467_a_(ms, handleX, handleY + 4, handleX + 5, handleY + 5, -1);
        func_238467_a_(ms, handleX, handleY, handleX + 1, handleY + 5, -1);
        func_238467_a_(ms, handleX + 4, handleY, handleX + 5, handleY + 5, -1);
        ms.func_227865_b_();

        func_238471_a_(ms, this.field_230712_o_, "Players Limit (1-15):", this.field_230708_k_ / 2, this.field_230709_l_ / 2 - 18, 0xFFFFFF);
        this.input.func_230430_a_(ms, mx, my, pt);
        super.func_230430_a_(ms, mx, my, pt);
    }

    private void renderPreviewRow(MatrixStack ms, int i) {
        int y = i * 12, cX = 0;
        // Splits the enum name, e.g. NICK_DIST_HEAD gives NICK, DIST, HEAD, drawn left to right
        // with cX advancing after each.
        String[] order = ModConfig.currentOrder.name().split("_");
        for (String k : order) {
            if (k.equals("HEAD")) {
                this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("textures/entity/steve.png"));
                // Draws the same head region as the first call in HudRenderer.renderRow, without
                // the second layer drawn there.
                func_238466_a_(ms, cX, y, 8, 8, 8, 8, 8, 8, 64, 64);
                cX += 12;
            } else if (k.equals("NICK")) {
                this.field_230712_o_.func_238405_a_(ms, "Player", cX, y, 0xFFFFFF); cX += this.field_230712_o_.func_78256_a("Player") + 4;
            } else if (k.equals("DIST")) {
                this.field_230712_o_.func_238405_a_(ms, "10m", cX, y, 0xFFFF55); cX += this.field_230712_o_.func_78256_a("10m") + 4;
            }
        }
    }

    @Override
    public boolean func_231045_a_(double mx, double my, int button, double dx, double dy) {
        float s = ModConfig.hudScale;
        if (draggingHud) {
            // Keeps the HUD inside the screen, using the scaled width and the previewed pCount
            // rows of 12.
            this.curX = (int) Math.max(0, Math.min(this.field_230708_k_ - (85 * s), this.curX + (mx - lastX)));
            this.curY = (int) Math.max(0, Math.min(this.field_230709_l_ - (pCount * 12 * s), this.curY + (my - lastY)));
        } else if (draggingHandle) {
            // Only horizontal movement counts, at 0.01 per pixel, clamped to 0.5 to 2.5; e.g. 50
            // pixels to the right raises 1.0 to 1.5.
            ModConfig.hudScale = Math.max(0.5F, Math.min(2.5F, ModConfig.hudScale + (float)(mx - lastX) * 0.01F));
        }
        // Updated on every event so each step uses only the movement since the last one.
        lastX = mx; lastY = my;
        return true;
    }

    @Override
    public boolean func_231044_a_(double mx, double my, int button) {
        float s = ModConfig.hudScale;
        // Hit boxes in screen pixels; with scale 2 and 3 rows, w is 170 and h is 72.
        int w = (int)(85 * s), h = (int)(pCount * 12 * s);
        // The handle zone is tested first, so where it overlaps the HUD box, scaling wins. It runs
        // from curX + 75·s to curX + w + 5 and within 10 of the bottom edge.
        if (mx >= curX + (75*s) && mx <= curX + w + 5 && my >= curY + h - 10 && my <= curY + h + 10) draggingHandle = true;
        else if (mx >= curX && mx <= curX + w && my >= curY && my <= curY + h) draggingHud = true;
        lastX = mx; lastY = my;
        return super.func_231044_a_(mx, my, button);
    }

    @Override
    public boolean func_231048_c_(double mx, double my, int button) { draggingHandle = false; draggingHud = false; return super.func_231048_c_(mx, my, button); }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape discards edits like Cancel does.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            ModConfig.load();
            this.func_231175_as__();
            return true;
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public void func_231175_as__() {
        // Paired with the true passed in func_231160_c_; Done, Cancel and Escape all close through
        // this override, so each path resets it.
        this.field_230706_i_.field_195559_v.func_197967_a(false);
        super.func_231175_as__();
    }
}
