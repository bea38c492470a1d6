/*
 * Lists the mods found by MooseModScanner as a column of buttons and rescans each time
 * method_25426 runs. When the scan finds nothing, a placeholder button with an empty handler
 * appears instead. Pressing a mod's button posts a text message through field_1724 rather than
 * opening another screen. Done and method_25419 both switch back to the parent screen.
 */
package com.rendadex.mooseconfig.screen;

import com.rendadex.mooseconfig.MooseModInfo;
import com.rendadex.mooseconfig.MooseModScanner;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class MooseConfigScreen extends class_437 {
    private final class_437 parent;

    public MooseConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Moose's Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 4;
        List<MooseModInfo> mods = MooseModScanner.findMods();

        // The placeholder's handler is empty, and the loop below adds nothing for an empty list.
        if (mods.isEmpty()) {
            this.method_37063(class_4185.method_46430(
                            class_2561.method_43470("No Moose mods found"),
                            button -> {
                            }
                    )
                    .method_46434(centerX - 100, startY + 30, 200, 20)
                    .method_46431());
        }

        for (int index = 0; index < mods.size(); index++) {
            MooseModInfo mod = mods.get(index);

            // Buttons are 20 high and start 24 apart, e.g. index 2 sits at startY + 78. mod.name
            // is never null here, because the scanner drops entries without it.
            this.method_37063(class_4185.method_46430(
                            class_2561.method_43470(mod.name),
                            button -> openModScreen(mod)
                    )
                    .method_46434(centerX - 100, startY + 30 + index * 24, 200, 20)
                    .method_46431());
        }

        // Placed 40 pixels above the bottom edge, whatever the length of the list.
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("Done"),
                        button -> {
                            if (this.field_22787 != null) {
                                this.field_22787.method_1507(parent);
                            }
                        }
                )
                .method_46434(centerX - 100, this.field_22790 - 40, 200, 20)
                .method_46431());
    }

    private void openModScreen(MooseModInfo mod) {
        // Without field_22787 or its field_1724 there is nowhere to post the message, so the press
        // is ignored.
        if (this.field_22787 == null || this.field_22787.field_1724 == null) {
            return;
        }

        // Calling equals on the literal keeps the check null-safe; the match is exact and
        // case-sensitive.
        if ("fullbright".equals(mod.id)) {
            this.field_22787.field_1724.method_7353(class_2561.method_43470("Use B to toggle Full Bright on or off."), false);
            return;
        }

        this.field_22787.field_1724.method_7353(class_2561.method_43470(mod.name + " config coming soon!"), false);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        context.method_27534(field_22793, field_22785, field_22789 / 2, 40, 0xFFFFFF);
    }

    @Override
    public void method_25419() {
        // Unlike the full-bright screen, this screen holds no settings, so closing needs no save.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }
}
