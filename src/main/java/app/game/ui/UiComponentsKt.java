package app.game.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import ads.AdState;
import ads.LifecycleResumeEffect;
import animation.Animatable;
import animation.Animatables;
import base.NoWhenBranchMatchedException;
import base.TutorialSlide;
import base.Unit;
import border.Borders;
import collections.ListUtils;
import context.CoroutineContext;
import controls.GameControls;
import coroutines.CoroutineScope;
import coroutines.Coroutines;
import app.economy.dao.Counter;
import app.economy.dao.EconomyRepository;
import functions.ActionFunction;
import functions.DrawLambda;
import functions.SuspendBlock;
import game.BoardState;
import game.Difficulty;
import game.Letter;
import game.Playing;
import game.Tile;
import game.TimeUp;
import game.WaveStatus;
import game.Won;
import geometry.Shape;
import gestures.Clickables;
import graphics.ColorMath;
import graphics.ColorUtils;
import jvm.Intrinsics;
import jvm.LambdaBase;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowCells;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.Spacers;
import layout.HorizontalArrangement;
import layout.VerticalArrangement;
import material.ProgressIndicators;
import material.Texts;
import measure.MeasurePolicy;
import modifiers.Alignments;
import modifiers.BoxAlignment;
import modifiers.ComposedModifiers;
import modifiers.HorizontalAlignment;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import modifiers.VerticalAlignment;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import ranges.Ranges;
import runtime.ComposeRuntime;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.CoroutineScopeHolder;
import runtime.EmptyValue;
import runtime.FloatState;
import runtime.IntState;
import runtime.MillisState;
import runtime.MutableState;
import runtime.RuntimeDefaults;
import runtime.ScopeHolder;
import runtime.State;
import shapes.CornerShape;
import shapes.RoundedShapes;
import app.audio.SoundHolder;
import app.audio.SoundManager;
import strings.Strings;
import text.FontWeight;
import text.FontWeights;
import app.theme.GameTheme;
import app.theme.GameThemes;
import app.theme.SurfaceStyle;
import app.theme.ThemeSurfaces;
import units.Dimensions;

import com.google.android.gms.internal.ads.nC;

import java.util.List;
import java.util.Locale;

public abstract class UiComponentsKt {
    public static final long mutedColor = ColorUtils.color(4289756407L);
    public static final List tutorialSlides = ListUtils.listOf(new TutorialSlide[]{new TutorialSlide("MERGE", "Tap a tile, then an adjacent matching tile:\nα + α → β.\nReach the target letter before time runs out."), new TutorialSlide("SHINE WAVE", "The glow sweeps the board — and it changes\ndirection every wave.\nMerge two LIT tiles for a resonance: α + α → γ."), new TutorialSlide("CHAINS & TRAPS", "Resonance merges in a row build a chain\nworth bonus gems.\nLocked CAPITAL tiles appear from wave 8 —\nclear them with a resonance merge beside them.")});

    /**
     * Draws a themed button whose text and surface follow the current GameTheme and the color and
     * enabled flag passed in. Taps go through a remembered action that also holds the
     * SoundManager. Bit 4 of defaults means the caller left enabled out, and the button then
     * counts as enabled.
     */
    public static final void ActionButton(String text, long color, boolean enabled, ActionFunction onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1761718601);
        int dirty;
        // Each argument owns three bits of changed, starting at bit 1. For the first argument, 4
        // means changed and 2 means unchanged; the next argument uses 32 and 16, and so on in
        // steps of three bits. A compare runs only when the caller left the slot at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // An omitted enabled is marked as settled in both of its bits, so it is never
            // compared. It is replaced by true below.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask 0x493 takes bit 0 plus the "unchanged" bit of all four arguments. Matching 1170
        // (0x492) means every argument reported unchanged and bit 0 is clear, so the previous
        // output is reused when the composer allows skipping.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            GameTheme theme = (GameTheme) composer.consume(GameThemes.localTheme);
            SoundManager sound = (SoundManager) composer.consume(SoundHolder.localSound);
            Modifier containerModifier = ThemeSurfaces.buttonContainer(theme);
            BoxAlignment contentCenter = Alignments.contentCenter;
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(contentCenter, false);
            int outerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap outerLocals = composer.currentCompositionLocalMap();
            Modifier outerModifier = ComposedModifiers.materialize(composer, containerModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // On first composition a node is created. On later passes the existing node is reused,
            // and only the values handed to setNodeValue are refreshed.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.setNodeValue(composer, setLocalMap, outerLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The compound key hash is written to the node only on insert or when it differs from
            // the stored value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                nC.h(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.setNodeValue(composer, setModifier, outerModifier);
            Modifier surfaceModifier = ThemeSurfaces.buttonSurface(theme, color, enabled);
            composer.startReplaceGroup(-1901061602);
            // The tap action is rebuilt only when onClick reported changed (slot value 2048) or a
            // different SoundManager instance is provided. Otherwise the remembered one is kept
            // across recompositions.
            boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(sound);
            Object clickSlot = composer.rememberedValue();
            if (clickChanged || clickSlot == Composables.EMPTY) {
                clickSlot = new ScreenAction(sound, 4, onClick);
                composer.updateRememberedValue(clickSlot);
            }
            ActionFunction click = (ActionFunction) clickSlot;
            composer.end(false);
            Modifier innerModifier = androidx.compose.foundation.layout.a_2.f(Clickables.clickable(surfaceModifier, enabled, click, 6), 16, 10);
            MeasurePolicy innerPolicy = BoxLayout.measurePolicy(contentCenter, false);
            int innerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifiers.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, innerPolicy);
            ComposeRuntime.setNodeValue(composer, setLocalMap, innerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                nC.h(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(composer, setModifier, innerMaterialized);
            // The text's change bits (dirty & 0xe) are passed straight on, so the text call can
            // skip its own compare of the label.
            Texts.text(text, null, ThemeSurfaces.buttonContent(theme, color, enabled), Dimensions.sp(13), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
            composer.end(true);
            composer.end(true);
        }
        ScopeHolder scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            // Stores how to re-run this button with the same arguments and the original changed
            // and defaults bits. Passing the computed dirty value here would make later runs skip
            // compares they need.
            scopeHolder.block = new ActionButtonScope(text, color, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Draws the 6 × 6 board row by row. boardState.tiles must hold at least 36 tiles, laid out as
     * index = row * 6 + column. For example, row 2, column 3 is index 15.
     */
    public static final void BoardGrid(BoardState boardState, int version, DrawLambda isLit, TutorialSlide hint, DrawLambda onTileClick, Composer composer, int changed) {
        int dirtyBase;
        composer.startRestartGroup(-1015992096);
        if ((changed & 6) == 0) {
            // When bit 8 of changed is set, boardState is compared by identity instead of by
            // equals. GameScreen always passes 8, so the grid treats a new BoardState object as a
            // change even if it equals the old one.
            dirtyBase = (((changed & 8) == 0 ? composer.changed(boardState) : composer.changedInstance(boardState)) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changedInstance(isLit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changed(hint) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? dirtyBase | (composer.changedInstance(onTileClick) ? 16384 : 8192) : dirtyBase;
        if ((dirty & 0x2483) == 9346 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameTheme gameTheme = (GameTheme) composer.consume(GameThemes.localTheme);
            Modifier base = ModifierCompanion.INSTANCE;
            // OLED style gets no panel behind the board, only the bare modifier.
            Modifier surface = gameTheme.style != SurfaceStyle.OLED ? ThemeSurfaces.panel(base, gameTheme, 16) : base;
            Modifier fillWidth = androidx.compose.foundation.layout.a_2.a;
            Modifier boardModifier = fillWidth.then(surface);
            SurfaceStyle neumorphic = SurfaceStyle.NEUMORPHIC;
            SurfaceStyle style = gameTheme.style;
            // Neumorphic style needs wider outer padding (10) and wider cell padding (6) than the
            // other styles (6 and 3).
            Modifier paddedBoard = androidx.compose.foundation.layout.a_2.e(boardModifier, style == neumorphic ? (float) 10 : 6);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, paddedBoard);
            UiNode.companion.getClass();
            NodeFactory columnFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            ComposeRuntime.setNodeValue(composer, NodeSetters.setLocalMap, columnLocals);
            NodeSetter columnKeyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                nC.h(columnKeyHash, composer, columnKeyHash, columnKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.setModifier, columnModifier);
            composer.startReplaceGroup(1398668203);
            for (int row = 0; row < 6; row++) {
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ComposedModifiers.materialize(composer, fillWidth);
                UiNode.companion.getClass();
                NodeFactory rowFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                ComposeRuntime.setNodeValue(composer, NodeSetters.setLocalMap, rowLocals);
                NodeSetter rowKeyHashSetter = NodeSetters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    nC.h(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                }
                ComposeRuntime.setNodeValue(composer, NodeSetters.setModifier, rowModifier);
                composer.startReplaceGroup(1533591765);
                for (int column = 0; column < 6; column++) {
                    int index = row * 6 + column;
                    Tile tile = (Tile) ((List) boardState.tiles).get(index);
                    // A locked tile never shows as lit, even when the shine ring passes over it.
                    boolean lit = (Boolean) isLit.invoke(index) && !tile.locked;
                    Integer selectedIndex = boardState.selectedIndex;
                    boolean selected = selectedIndex != null && selectedIndex.intValue() == index;
                    // hint is read as a pair of tile indices in first and second. Both tiles get
                    // the hinted look, and a null hint marks no tile.
                    boolean hinted = hint != null
                            && (index != ((Number) hint.first).intValue() && index != ((Number) hint.second).intValue() ? 0 : 1) == 1;
                    long tileId = tile.id;
                    composer.startReplaceGroup(1533602294);
                    // The pop-in scale is keyed on the tile id. A new id at this position gets a
                    // fresh animatable starting at 0.55, so only replaced tiles animate. An
                    // unchanged id keeps its current scale.
                    boolean idChanged = composer.changed(tileId);
                    Object scaleSlot = composer.rememberedValue();
                    EmptyValue empty = Composables.EMPTY;
                    if (idChanged || scaleSlot == empty) {
                        scaleSlot = Animatables.animatable(0.55F);
                        composer.updateRememberedValue(scaleSlot);
                    }
                    Animatable scale = (Animatable) scaleSlot;
                    composer.end(false);
                    Long tileKey = tile.id;
                    composer.startReplaceGroup(1533605076);
                    boolean scaleChanged = composer.changedInstance(scale);
                    Object popSlot = composer.rememberedValue();
                    if (scaleChanged || popSlot == empty) {
                        popSlot = new TilePopEffect(scale, null);
                        composer.updateRememberedValue(popSlot);
                    }
                    SuspendBlock pop = (SuspendBlock) popSlot;
                    composer.end(false);
                    // The pop effect restarts only when the tile id changes, matching the fresh
                    // animatable above.
                    ComposeRuntime.launchedEffect(composer, pop, tileKey);
                    Modifier cell = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.a(RowCells.weightedCell()),
                            style == neumorphic ? (float) 6 : 3);
                    composer.startReplaceGroup(1533618297);
                    boolean scaleChanged2 = composer.changedInstance(scale);
                    Object layerSlot = composer.rememberedValue();
                    if (scaleChanged2 || layerSlot == empty) {
                        layerSlot = new ScaleLayer(scale, 1);
                        composer.updateRememberedValue(layerSlot);
                    }
                    DrawLambda layer = (DrawLambda) layerSlot;
                    composer.end(false);
                    Modifier scaled = androidx.compose.ui.graphics.a_2.a(cell, layer);
                    // Every tile gets the same muted base color. Lit, selected, hinted and locked
                    // styling is left to ThemeSurfaces.tile.
                    long tileColor = UiComponentsKt.mutedColor;
                    Modifier tileModifier = ThemeSurfaces.tile(scaled, gameTheme, lit, selected, hinted, tile.locked, tileColor);
                    composer.startReplaceGroup(1533632927);
                    // The tap handler is rebuilt when onTileClick reported changed or when this
                    // slot's index differs. That way the handler always reports the index it is
                    // drawn at.
                    boolean clickChanged = (0xe000 & dirty) == 16384 | composer.changed(index);
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged || clickSlot == empty) {
                        clickSlot = new TileClick(index, onTileClick);
                        composer.updateRememberedValue(clickSlot);
                    }
                    ActionFunction click = (ActionFunction) clickSlot;
                    composer.end(false);
                    Modifier clickableTile = Clickables.clickable(tileModifier, false, click, 7);
                    MeasurePolicy tilePolicy = BoxLayout.measurePolicy(Alignments.center, false);
                    int tileKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap tileLocals = composer.currentCompositionLocalMap();
                    Modifier tileMaterialized = ComposedModifiers.materialize(composer, clickableTile);
                    UiNode.companion.getClass();
                    NodeFactory tileFactory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(tileFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.setNodeValue(composer, NodeSetters.setMeasurePolicy, tilePolicy);
                    ComposeRuntime.setNodeValue(composer, NodeSetters.setLocalMap, tileLocals);
                    NodeSetter tileKeyHashSetter = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tileKeyHash)) {
                        nC.h(tileKeyHash, composer, tileKeyHash, tileKeyHashSetter);
                    }
                    ComposeRuntime.setNodeValue(composer, NodeSetters.setModifier, tileMaterialized);
                    Letter letter = tile.letter;
                    boolean locked = tile.locked;
                    // Locked tiles show their letter in upper case, and unlocked tiles show it as
                    // stored.
                    String symbol = locked ? String.valueOf(Character.toUpperCase(letter.symbol)) : String.valueOf(letter.symbol);
                    long textColor;
                    if (locked) {
                        textColor = ColorMath.withAlpha(gameTheme.locked, 0.8F);
                    } else {
                        Intrinsics.checkNotNullParameter(letter, "g");
                        // Letters shade from blue-green to warm as their rank rises.
                        float rank = letter.ordinal() / (Letter.entries.getSize() - 1.0F);
                        // Rank 0 gives (0.55, 0.75, 0.95), and the top rank (1.0) gives (1.0,
                        // 0.60, 0.30). Letter.entries needs at least two members, because with one
                        // the division is 0 / 0 and the channels become NaN.
                        textColor = ColorUtils.colorOf(0.45F * rank + 0.55F, 0.75F - 0.15F * rank, 0.95F - rank * 0.65F, 0.0F, 24);
                    }
                    Texts.text(symbol, null, textColor, Dimensions.sp(26), null, locked ? FontWeight.extraBold : FontWeight.medium, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131026);
                    composer.end(true);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeHolder scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.block = new BoardGridScope(boardState, version, isLit, hint, onTileClick, changed);
        }
    }

    /**
     * Composes one whole wave. Almost all per-wave state is remembered with boardState as its key,
     * so a new board resets moves, timer, bonuses, status, hint, shine, chain and flash together.
     * The tutorial page and the lifecycle flag survive a new board.
     */
    public static final void GameScreen(int wave, int attempt, Difficulty difficulty, int startMoves, int gems, EconomyRepository economyRepository, AdState adState, ActionFunction onRetryAds, DrawLambda onWatchAd, boolean shineEnabled, boolean showTutorial, ActionFunction onTutorialDone, ActionFunction onWaveWon, ActionFunction onRetry, ActionFunction onQuit, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        Intrinsics.checkNotNullParameter(adState, "adState");
        Intrinsics.checkNotNullParameter(onRetryAds, "onRetryAds");
        Intrinsics.checkNotNullParameter(onWatchAd, "onWatchAd");
        Intrinsics.checkNotNullParameter(onTutorialDone, "onTutorialDone");
        Intrinsics.checkNotNullParameter(onWaveWon, "onWaveWon");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onQuit, "onQuit");
        composer.startRestartGroup(578475927);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = changed | (composer.changed(wave) ? 4 : 2);
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(attempt) ? 32 : 16;
        }
        int sameFlag2 = 128;
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(difficulty) ? 256 : 128;
        }
        int sameFlag3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changed(startMoves) ? 2048 : 1024;
        }
        int sameFlag4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.changed(gems) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBase |= ((changed & 0x40000) == 0 ? composer.changed(economyRepository) : composer.changedInstance(economyRepository)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyBase |= composer.changed(adState) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyBase |= composer.changedInstance(onRetryAds) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyBase |= composer.changedInstance(onWatchAd) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0 ? dirtyBase | (composer.changed(shineEnabled) ? 536870912 : 268435456) : dirtyBase;
        int dirtyExtraBase;
        if ((changed1 & 6) == 0) {
            dirtyExtraBase = changed1 | (composer.changed(showTutorial) ? 4 : 2);
        } else {
            dirtyExtraBase = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyExtraBase |= composer.changedInstance(onTutorialDone) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyExtraBase |= composer.changedInstance(onWaveWon) ? 256 : sameFlag2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyExtraBase |= composer.changedInstance(onRetry) ? 2048 : sameFlag3;
        }
        int dirtyExtra = (changed1 & 0x6000) == 0 ? dirtyExtraBase | (composer.changedInstance(onQuit) ? 16384 : sameFlag4) : dirtyExtraBase;
        // Skips only when all ten arguments in dirty and all five in dirtyExtra reported
        // unchanged. The masks are 0x12492493 and 0x2493, with matches 0x12492492 and 0x2492.
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameTheme gameTheme = (GameTheme) composer.consume(GameThemes.getLocalTheme());
            SoundManager soundManager = (SoundManager) composer.consume(SoundHolder.getLocalSound());
            Object scopeSlot = composer.rememberedValue();
            EmptyValue empty = Composables.EMPTY;
            if (scopeSlot == empty) {
                CoroutineContext coroutineContext = ComposeRuntime.createCompositionContext(composer);
                CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder(coroutineContext);
                composer.updateRememberedValue(scopeHolder);
                scopeSlot = scopeHolder;
            }
            CoroutineScope scope = ((CoroutineScopeHolder) scopeSlot).getCoroutineScope();
            composer.startReplaceGroup(1510046364);
            int waveDirty = dirty & 0xe;
            // A new board is built only when wave or attempt reported changed. A change to
            // difficulty or startMoves alone keeps the current board and everything keyed on it.
            int boardKeysChanged = (waveDirty == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object boardSlot = composer.rememberedValue();
            if (boardKeysChanged != 0 || boardSlot == empty) {
                // The first argument packs wave and attempt: wave 3, attempt 2 gives 3002.
                // Attempts of 1000 or more produce values that also belong to the next wave.
                boardSlot = new BoardState(wave * 1000L + attempt, wave);
                composer.updateRememberedValue(boardSlot);
            }
            BoardState boardState = (BoardState) boardSlot;
            composer.endReplaceGroup();
            // Each remembered value from here on compares boardState, so a new board always starts
            // fresh ones.
            composer.startReplaceGroup(1510049247);
            boolean counterReset = composer.changed(boardState);
            Object counterSlot = composer.rememberedValue();
            if (counterReset || counterSlot == empty) {
                // The move counter starts from startMoves only when the board changes. A new
                // startMoves on the same board is ignored.
                counterSlot = new Counter(startMoves);
                composer.updateRememberedValue(counterSlot);
            }
            Counter counter = (Counter) counterSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510051450);
            boolean timeReset = composer.changed(boardState);
            Object timeSlot = composer.rememberedValue();
            int timeSeconds = difficulty.timeSeconds;
            if (timeReset || timeSlot == empty) {
                // The clock is held in milliseconds and set from difficulty.timeSeconds. For
                // example, 90 seconds gives 90000.
                timeSlot = ComposeRuntime.mutableLongStateOf(timeSeconds * 1000L);
                composer.updateRememberedValue(timeSlot);
            }
            MillisState remainingMillis = (MillisState) timeSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510054460);
            boolean bonusReset = composer.changed(boardState);
            Object bonusSlot = composer.rememberedValue();
            if (bonusReset || bonusSlot == empty) {
                IntState bonusState = ComposeRuntime.mutableIntStateOf(0);
                composer.updateRememberedValue(bonusState);
                bonusSlot = bonusState;
            }
            IntState bonusUses = (IntState) bonusSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510056372);
            boolean statusReset = composer.changed(boardState);
            Object statusSlot = composer.rememberedValue();
            Playing playing = Playing.INSTANCE;
            if (statusReset || statusSlot == empty) {
                statusSlot = ComposeRuntime.mutableStateOf(playing);
                composer.updateRememberedValue(statusSlot);
            }
            MutableState status = (MutableState) statusSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510059228);
            boolean versionReset = composer.changed(boardState);
            Object versionSlot = composer.rememberedValue();
            if (versionReset || versionSlot == empty) {
                versionSlot = ComposeRuntime.mutableIntStateOf(0);
                composer.updateRememberedValue(versionSlot);
            }
            IntState movesVersion = (IntState) versionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510061261);
            boolean hintReset = composer.changed(boardState);
            Object hintSlot = composer.rememberedValue();
            if (hintReset || hintSlot == empty) {
                hintSlot = ComposeRuntime.mutableStateOf(null);
                composer.updateRememberedValue(hintSlot);
            }
            MutableState hint = (MutableState) hintSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510063805);
            boolean leavingReset = composer.changed(boardState);
            Object leavingSlot = composer.rememberedValue();
            if (leavingReset || leavingSlot == empty) {
                leavingSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(leavingSlot);
            }
            MutableState leaving = (MutableState) leavingSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510065965);
            Object tutorialSlot = composer.rememberedValue();
            if (tutorialSlot == empty) {
                // The tutorial page is remembered without a key, so it survives new boards and
                // retries. Starting at 3 (the slide count) means it is already finished, and a
                // later change to showTutorial does not reopen it.
                tutorialSlot = ComposeRuntime.mutableIntStateOf(showTutorial ? 0 : 3);
                composer.updateRememberedValue(tutorialSlot);
            }
            IntState tutorialPage = (IntState) tutorialSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510075330);
            boolean originReset = composer.changed(boardState);
            Object originSlot = composer.rememberedValue();
            if (originReset || originSlot == empty) {
                originSlot = ComposeRuntime.mutableStateOf(null);
                composer.updateRememberedValue(originSlot);
            }
            MutableState shineOrigin = (MutableState) originSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510077663);
            boolean phaseReset = composer.changed(boardState);
            Object phaseSlot = composer.rememberedValue();
            if (phaseReset || phaseSlot == empty) {
                int marker = RuntimeDefaults.marker;
                phaseSlot = new FloatState(0.0F);
                composer.updateRememberedValue(phaseSlot);
            }
            FloatState wavePhase = (FloatState) phaseSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510079677);
            boolean pausedReset = composer.changed(boardState);
            Object pausedSlot = composer.rememberedValue();
            if (pausedReset || pausedSlot == empty) {
                pausedSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pausedSlot);
            }
            MutableState paused = (MutableState) pausedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510081756);
            boolean chainReset = composer.changed(boardState);
            Object chainSlot = composer.rememberedValue();
            if (chainReset || chainSlot == empty) {
                chainSlot = ComposeRuntime.mutableIntStateOf(0);
                composer.updateRememberedValue(chainSlot);
            }
            IntState chain = (IntState) chainSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510083894);
            boolean flashReset = composer.changed(boardState);
            Object flashSlot = composer.rememberedValue();
            if (flashReset || flashSlot == empty) {
                Animatable flashAnimatable = Animatables.animatable(0.0F);
                composer.updateRememberedValue(flashAnimatable);
                flashSlot = flashAnimatable;
            }
            Animatable flash = (Animatable) flashSlot;
            composer.endReplaceGroup();
            // The tutorial is visible while the page is below 3, the number of entries in
            // tutorialSlides. The two must stay equal.
            boolean tutorialVisible = tutorialPage.getIntValue() < 3;
            // Rounds up so the display never reads 0 while time remains: 1 ms shows 1 s, 1000 ms
            // shows 1 s, 1001 ms shows 2 s and 0 ms shows 0 s.
            int secondsLeft = (int) ((getMillisValue(remainingMillis) + 999) / 1000);
            composer.startReplaceGroup(1510091348);
            Object resumedSlot = composer.rememberedValue();
            if (resumedSlot == empty) {
                // Starts as resumed. The lifecycle effect below rebuilds only when a different
                // LifecycleOwner is provided.
                resumedSlot = ComposeRuntime.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(resumedSlot);
            }
            MutableState resumed = (MutableState) resumedSlot;
            composer.endReplaceGroup();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(1510095681);
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object lifecycleSlot = composer.rememberedValue();
            if (ownerChanged || lifecycleSlot == empty) {
                lifecycleSlot = new LifecycleResumeEffect(lifecycleOwner, resumed, 1);
                composer.updateRememberedValue(lifecycleSlot);
            }
            DrawLambda lifecycleEffect = (DrawLambda) lifecycleSlot;
            composer.endReplaceGroup();
            ComposeRuntime.disposableEffect(lifecycleOwner, lifecycleEffect, composer);
            composer.startReplaceGroup(1510111774);
            boolean counterChanged = composer.changedInstance(counter);
            int economyDirty = 0x70000 & dirty;
            // economyDirty == 131072 means economyRepository reported changed. If its slot carries
            // bit 0x40000 instead, the repository is compared by identity here.
            boolean syncChanged = counterChanged | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changed(movesVersion);
            Object syncSlot = composer.rememberedValue();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new MovesSyncEffect(movesVersion, economyRepository, counter, null);
                composer.updateRememberedValue(syncSlot);
            }
            SuspendBlock syncEffect = (SuspendBlock) syncSlot;
            composer.endReplaceGroup();
            ComposeRuntime.launchedEffect(composer, syncEffect, boardState);
            composer.startReplaceGroup(1510133213);
            // Every WaveExitAction includes secondsLeft in its keys, so these actions are rebuilt
            // each time the shown second changes.
            boolean backBase = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter);
            int difficultyDirty = dirty & 0x380;
            boolean backKeys = backBase | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(boardState);
            int quitDirty = dirtyExtra & 0xe000;
            boolean backChanged = quitDirty == 16384 | backKeys;
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                WaveExitAction exitAction;
                // The system back action, the header arrow, RESTART, HOME and the dialog buttons
                // all go through WaveExitAction. They differ only in the callback and the last
                // argument.
                exitAction = new WaveExitAction(onQuit, scope, leaving, economyRepository, counter, difficulty, secondsLeft, wave, boardState, 0);
                composer.updateRememberedValue(exitAction);
                backSlot = exitAction;
            }
            ActionFunction onBack = (ActionFunction) backSlot;
            composer.endReplaceGroup();
            // System back uses the same exit path as the header arrow, so leaving and the economy
            // update happen either way.
            GameControls.backHandler(false, onBack, composer, 0, 1);
            // The timer effect restarts whenever the board, the lifecycle flag, tutorial
            // visibility or the pause flag changes. Its block also receives those values directly.
            Object[] timerKeys = new Object[4];
            Boolean resumedValue = (Boolean) resumed.getValue();
            // getClass throws on null, so resumed and paused must always hold a Boolean.
            resumedValue.getClass();
            Boolean tutorialKey = tutorialVisible;
            Boolean pausedValue = (Boolean) paused.getValue();
            pausedValue.getClass();
            timerKeys[0] = boardState;
            timerKeys[1] = resumedValue;
            timerKeys[2] = tutorialKey;
            timerKeys[3] = pausedValue;
            composer.startReplaceGroup(1510142654);
            boolean timerChanged = composer.changed(paused) | composer.changed(tutorialVisible) | composer.changedInstance(boardState) | composer.changed(remainingMillis) | composer.changed(wavePhase) | composer.changed(status);
            Object timerSlot = composer.rememberedValue();
            if (timerChanged || timerSlot == empty) {
                timerSlot = new WaveTimerEffect(tutorialVisible, boardState, resumed, paused, remainingMillis, wavePhase, status, null);
                composer.updateRememberedValue(timerSlot);
            }
            SuspendBlock timerEffect = (SuspendBlock) timerSlot;
            composer.endReplaceGroup();
            ComposeRuntime.launchedEffect(timerKeys, timerEffect, composer);
            WaveStatus statusValue = (WaveStatus) status.getValue();
            composer.startReplaceGroup(1510164978);
            boolean soundChanged = composer.changed(status) | composer.changedInstance(soundManager);
            Object soundSlot = composer.rememberedValue();
            if (soundChanged || soundSlot == empty) {
                soundSlot = new StatusSoundEffect(soundManager, status, null);
                composer.updateRememberedValue(soundSlot);
            }
            SuspendBlock soundEffect = (SuspendBlock) soundSlot;
            composer.endReplaceGroup();
            // Keyed on the status value, so the status sound effect runs once per status change
            // rather than on every recomposition.
            ComposeRuntime.launchedEffect(composer, soundEffect, statusValue);
            TutorialSlide hintValue = (TutorialSlide) hint.getValue();
            composer.startReplaceGroup(1510173998);
            boolean hintChanged = composer.changed(hint);
            Object hintTimeoutSlot = composer.rememberedValue();
            if (hintChanged || hintTimeoutSlot == empty) {
                hintTimeoutSlot = new HintTimeoutEffect(hint, null);
                composer.updateRememberedValue(hintTimeoutSlot);
            }
            SuspendBlock hintTimeout = (SuspendBlock) hintTimeoutSlot;
            composer.endReplaceGroup();
            // Keyed on the current hint value: a new hint restarts its timeout, and an unchanged
            // hint does not.
            ComposeRuntime.launchedEffect(composer, hintTimeout, hintValue);
            Integer chainValue = chain.getIntValue();
            composer.startReplaceGroup(1510177929);
            boolean chainChanged = composer.changed(chain);
            Object chainResetSlot = composer.rememberedValue();
            if (chainChanged || chainResetSlot == empty) {
                chainResetSlot = new ChainResetEffect(chain, null);
                composer.updateRememberedValue(chainResetSlot);
            }
            SuspendBlock chainResetEffect = (SuspendBlock) chainResetSlot;
            composer.endReplaceGroup();
            // Keyed on the chain value, so each change to the chain restarts the reset effect.
            ComposeRuntime.launchedEffect(composer, chainResetEffect, chainValue);
            // A free time bonus is offered only when the difficulty has no paid bonus and fewer
            // than timeBonuses have been used on this board.
            int canAddTime = !difficulty.paidTimeBonus && bonusUses.getIntValue() < difficulty.timeBonuses ? 1 : 0;
            int showTimeBonus;
            // The time-bonus button appears only in the last 15 seconds and only while the wave is
            // still being played.
            if (secondsLeft <= 15 && Intrinsics.areEqual((WaveStatus) status.getValue(), playing)) {
                showTimeBonus = 1;
            } else {
                showTimeBonus = 0;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier fillScreen = androidx.compose.foundation.layout.a_2.b(base);
            float padding16 = 16;
            Modifier screenModifier = androidx.compose.foundation.layout.a_2.e(fillScreen, padding16);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy screenPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
            int screenKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifiers.materialize(composer, screenModifier);
            UiNode.companion.getClass();
            NodeFactory screenFactory = NodeSetters.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(screenFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), screenPolicy);
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), screenLocals);
            NodeSetter screenKeyHashSetter = NodeSetters.getSetKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), screenKeyHash)) {
                nC.h(screenKeyHash, composer, screenKeyHash, screenKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), screenMaterialized);
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, 24));
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.c();
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 6);
            int headerKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            NodeFactory headerFactory = NodeSetters.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), headerPolicy);
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), headerLocals);
            NodeSetter headerKeyHashSetter = NodeSetters.getSetKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                nC.h(headerKeyHash, composer, headerKeyHash, headerKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), headerMaterialized);
            long backColor = gameTheme.getMutedColor();
            long backSize = Dimensions.sp(24);
            composer.startReplaceGroup(473800571);
            boolean backArrowChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter)
                    | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(boardState) | quitDirty == 16384;
            Object backArrowSlot = composer.rememberedValue();
            if (backArrowChanged || backArrowSlot == empty) {
                backArrowSlot = new WaveExitAction(onQuit, scope, leaving, economyRepository, counter, difficulty, secondsLeft, wave, boardState, 4);
                composer.updateRememberedValue(backArrowSlot);
            }
            ActionFunction onBackArrow = (ActionFunction) backArrowSlot;
            composer.endReplaceGroup();
            Modifier backClickable = Clickables.clickable(base, false, onBackArrow, 7);
            float padding8 = 8;
            Texts.text("\u2039", androidx.compose.foundation.layout.a_2.g(backClickable, padding8, 0.0F, 2), backColor, backSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String difficultyName = difficulty.label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(difficultyName, "toUpperCase(...)");
            // With wave 3 and a label of "hard", the title reads "WAVE 3 · HARD".
            String waveTitle = "WAVE " + wave + " \u00b7 " + difficultyName;
            long titleSize = Dimensions.sp(16);
            FontWeight normalWeight = FontWeight.normal;
            FontWeight boldWeight = FontWeights.getBold();
            Texts.text(waveTitle, null, gameTheme.title, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            Texts.text("target " + boardState.getTarget().getSymbol(), null, gameTheme.getAccentColor(), Dimensions.sp(16), null, FontWeights.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.endNode();
            float padding12 = 12;
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding12));
            composer.startReplaceGroup(-1056267306);
            boolean progressChanged = composer.changed(remainingMillis) | difficultyDirty == 256;
            Object progressSlot = composer.rememberedValue();
            if (progressChanged || progressSlot == empty) {
                progressSlot = new ScreenAction(difficulty, 2, remainingMillis);
                composer.updateRememberedValue(progressSlot);
            }
            ActionFunction progress = (ActionFunction) progressSlot;
            composer.endReplaceGroup();
            ProgressIndicators.linearProgress(progress, androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.c(), 6),
                    secondsLeft <= 10 ? gameTheme.getWarningColor() : gameTheme.getAccentColor(), gameTheme.getTrackColor(), 0, 0.0F, null, composer, 48);
            Modifier statsModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.c(), 4, 0.0F,
                    0.0F, 13);
            RowMeasurePolicy statsPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 6);
            int statsKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = ComposedModifiers.materialize(composer, statsModifier);
            NodeFactory statsFactory = NodeSetters.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(statsFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), statsPolicy);
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), statsLocals);
            NodeSetter statsKeyHashSetter = NodeSetters.getSetKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statsKeyHash)) {
                nC.h(statsKeyHash, composer, statsKeyHash, statsKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), statsMaterialized);
            Texts.text(secondsLeft + "s", null, gameTheme.getMutedColor(), Dimensions.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            Texts.text("free " + counter.getFreeMoves() + " \u00b7 \ud83e\ude99 " + counter.getCoins() + " \u00b7 \ud83d\udc8e " + gems, null, gameTheme.getMutedColor(),
                    Dimensions.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding16));
            int version = getCountValue(movesVersion);
            composer.startReplaceGroup(-1056243175);
            boolean originChanged = composer.changed(shineOrigin);
            int shineDirty = dirty & 0x70000000;
            boolean litChanged = originChanged | shineDirty == 536870912 | composer.changed(wavePhase) | composer.changedInstance(boardState);
            Object litSlot = composer.rememberedValue();
            if (litChanged || litSlot == empty) {
                litSlot = new TileLitCheck(shineEnabled, boardState, shineOrigin, wavePhase);
                composer.updateRememberedValue(litSlot);
            }
            LambdaBase litLambda = (LambdaBase) litSlot;
            composer.endReplaceGroup();
            DrawLambda isLit = (DrawLambda) litLambda;
            TutorialSlide currentHint = (TutorialSlide) hint.getValue();
            composer.startReplaceGroup(-1056240396);
            boolean tileClickChanged = composer.changedInstance(counter) | composer.changed(tutorialVisible) | composer.changed(paused) | composer.changedInstance(boardState) | composer.changed(shineOrigin) | shineDirty == 536870912 | composer.changed(wavePhase)
                    | composer.changedInstance(soundManager) | composer.changedInstance(scope) | composer.changedInstance(flash) | composer.changed(chain) | composer.changed(movesVersion) | composer.changed(status);
            Object tileClickSlot = composer.rememberedValue();
            if (tileClickChanged || tileClickSlot == empty) {
                tileClickSlot = new TileClickHandler(counter, tutorialVisible, boardState, soundManager, scope, paused, shineEnabled, shineOrigin, wavePhase, flash, chain, movesVersion, status);
                composer.updateRememberedValue(tileClickSlot);
            }
            DrawLambda onTileClick = (DrawLambda) tileClickSlot;
            composer.endReplaceGroup();
            State statusState = status;
            // 8 marks boardState for identity comparison in BoardGrid, so a new board object
            // always redraws the grid.
            BoardGrid(boardState, version, isLit, currentHint, onTileClick, composer, 8);
            float padding10 = 10;
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding10));
            // The resonance label shows from a chain of 2. Below that, a hint line takes its
            // place.
            if (chain.getIntValue() >= 2) {
                composer.startReplaceGroup(1618264700);
                Texts.text(nC.g("RESONANCE \u00d7", chain.getIntValue()), null, gameTheme.getAccentColor(), Dimensions.sp(15), null, FontWeights.getBold(), null, Dimensions.sp(2),
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1618479406);
                Texts.text("merge lit tiles for a resonance rank-skip", null, gameTheme.getMutedColor(), Dimensions.sp(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding12));
            RowMeasurePolicy hintRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(padding10), centerVertically, composer, 6);
            int hintRowKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
            CompositionLocalMap hintRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier hintRowModifier = ComposedModifiers.materialize(composer, base);
            NodeFactory hintRowFactory = NodeSetters.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(hintRowFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), hintRowPolicy);
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), hintRowLocals);
            NodeSetter hintRowKeyHashSetter = NodeSetters.getSetKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hintRowKeyHash)) {
                nC.h(hintRowKeyHash, composer, hintRowKeyHash, hintRowKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), hintRowModifier);
            // Each button is enabled only when gems reach its cost: hint 20, hint+ 50, extra time
            // 30, moves 10. Each threshold must match the price in its label.
            boolean canAffordHint = gems >= 20;
            composer.startReplaceGroup(473926126);
            boolean hintActionChanged = composer.changedInstance(boardState) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changed(hint);
            Object hintActionSlot = composer.rememberedValue();
            if (hintActionChanged || hintActionSlot == empty) {
                hintActionSlot = new ShopAction(boardState, scope, economyRepository, hint);
                composer.updateRememberedValue(hintActionSlot);
            }
            ActionFunction onHint = (ActionFunction) hintActionSlot;
            composer.endReplaceGroup();
            long hintColor = UiComponentsKt.mutedColor;
            // 48 fills the color slot, so ActionButton never compares the constant mutedColor.
            // Defaults 0 keeps canAffordHint as the enabled value.
            ActionButton("HINT 20\ud83d\udc8e", hintColor, canAffordHint, onHint, composer, 48, 0);
            boolean canAffordHintPlus = gems >= 50;
            composer.startReplaceGroup(473941314);
            boolean hintPlusChanged = composer.changedInstance(boardState) | composer.changed(shineOrigin) | shineDirty == 536870912 | composer.changed(wavePhase) | composer.changedInstance(scope)
                    | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changed(hint);
            Object hintPlusSlot = composer.rememberedValue();
            if (hintPlusChanged || hintPlusSlot == empty) {
                HintPlusAction hintPlusAction;
                hintPlusAction = new HintPlusAction(boardState, scope, shineEnabled, shineOrigin, wavePhase, economyRepository, hint);
                composer.updateRememberedValue(hintPlusAction);
                hintPlusSlot = hintPlusAction;
            }
            ActionFunction onHintPlus = (ActionFunction) hintPlusSlot;
            composer.endReplaceGroup();
            ActionButton("HINT+ 50\ud83d\udc8e", hintColor, canAffordHintPlus, onHintPlus, composer, 48, 0);
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding8));
            RowMeasurePolicy adRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(padding10), centerVertically, composer, 6);
            int adRowKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
            CompositionLocalMap adRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier adRowModifier = ComposedModifiers.materialize(composer, base);
            NodeFactory adRowFactory = NodeSetters.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(adRowFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), adRowPolicy);
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), adRowLocals);
            NodeSetter adRowKeyHashSetter = NodeSetters.getSetKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), adRowKeyHash)) {
                nC.h(adRowKeyHash, composer, adRowKeyHash, adRowKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), adRowModifier);
            composer.startReplaceGroup(473959835);
            int watchAdDirty = dirty & 0xe000000;
            boolean watchAdCallbackChanged = watchAdDirty == 67108864;
            boolean watchAdChanged = composer.changedInstance(counter) | watchAdCallbackChanged | composer.changed(movesVersion);
            Object watchAdSlot = composer.rememberedValue();
            if (watchAdChanged || watchAdSlot == empty) {
                watchAdSlot = new WatchAdAction(onWatchAd, counter, movesVersion, 0);
                composer.updateRememberedValue(watchAdSlot);
            }
            ActionFunction onWatch = (ActionFunction) watchAdSlot;
            composer.endReplaceGroup();
            // Copies the change bits of adState (slot 6) into watchAdButton's first slot and those
            // of onRetryAds (slot 7) into its third. The onWatch slot stays zero, so watchAdButton
            // compares that action itself.
            int adButtonFlags = dirty >> 15 & 0x380 | dirty >> 18 & 0xe;
            GameControls.watchAdButton(adState, onWatch, onRetryAds, composer, adButtonFlags);
            composer.startReplaceGroup(473965046);
            if (showTimeBonus != 0) {
                if (canAddTime != 0) {
                    composer.startReplaceGroup(1808049973);
                    int used = bonusUses.getIntValue();
                    // With timeBonuses 3 and one bonus already used, the number passed is 2.
                    String bonusLabel = Strings.wrapNumber(difficulty.timeBonuses - used, "+10s (", ")");
                    long bonusColor = gameTheme.getAccentColor();
                    composer.startReplaceGroup(473969302);
                    boolean addTimeChanged = composer.changed(remainingMillis) | composer.changed(bonusUses);
                    Object addTimeSlot = composer.rememberedValue();
                    if (addTimeChanged || addTimeSlot == empty) {
                        addTimeSlot = new ScreenAction(remainingMillis, 3, bonusUses);
                        composer.updateRememberedValue(addTimeSlot);
                    }
                    ActionFunction onAddTime = (ActionFunction) addTimeSlot;
                    composer.endReplaceGroup();
                    // Defaults 4 leaves enabled out, so the button is always enabled. The same
                    // holds for every later ActionButton call with defaults 4.
                    ActionButton(bonusLabel, bonusColor, false, onAddTime, composer, 0, 4);
                    composer.endReplaceGroup();
                } else if (difficulty.paidTimeBonus) {
                    composer.startReplaceGroup(1808342768);
                    long buyTimeColor = gameTheme.getWarningColor();
                    boolean canAffordTime = gems >= 30;
                    composer.startReplaceGroup(473980018);
                    boolean buyTimeChanged = composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changed(remainingMillis);
                    Object buyTimeSlot = composer.rememberedValue();
                    if (buyTimeChanged || buyTimeSlot == empty) {
                        buyTimeSlot = new BuyTimeAction(scope, economyRepository, remainingMillis, 0);
                        composer.updateRememberedValue(buyTimeSlot);
                    }
                    ActionFunction onBuyTime = (ActionFunction) buyTimeSlot;
                    composer.endReplaceGroup();
                    // The paid time button is enabled only at 30 gems or more.
                    ActionButton("+10s 30\ud83d\udc8e", buyTimeColor, canAffordTime, onBuyTime, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1808774257);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding16));
            RowMeasurePolicy controlsPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(padding10), centerVertically, composer, 6);
            int controlsKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsModifier = ComposedModifiers.materialize(composer, base);
            NodeFactory controlsFactory = NodeSetters.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(controlsFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), controlsPolicy);
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), controlsLocals);
            NodeSetter controlsKeyHashSetter = NodeSetters.getSetKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), controlsKeyHash)) {
                nC.h(controlsKeyHash, composer, controlsKeyHash, controlsKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), controlsModifier);
            long pauseColor = gameTheme.getMutedColor();
            composer.startReplaceGroup(473996546);
            boolean pauseChanged = composer.changed(paused);
            Object pauseSlot = composer.rememberedValue();
            if (pauseChanged || pauseSlot == empty) {
                pauseSlot = new PauseToggle(paused, 0);
                composer.updateRememberedValue(pauseSlot);
            }
            ActionFunction onPause = (ActionFunction) pauseSlot;
            composer.endReplaceGroup();
            // Changed 6 fills the text slot, so the fixed label is never compared.
            ActionButton("\u23f8 PAUSE", pauseColor, false, onPause, composer, 6, 4);
            long restartColor = gameTheme.getMutedColor();
            composer.startReplaceGroup(473998844);
            boolean restartKeys = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter)
                    | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(boardState);
            int retryDirty = dirtyExtra & 0x1c00;
            boolean restartChanged = restartKeys | retryDirty == 2048;
            Object restartSlot = composer.rememberedValue();
            if (restartChanged || restartSlot == empty) {
                WaveExitAction exitAction = new WaveExitAction(onRetry, scope, leaving, economyRepository, counter, difficulty, secondsLeft, wave, boardState, 5);
                composer.updateRememberedValue(exitAction);
                restartSlot = exitAction;
            }
            ActionFunction onRestart = (ActionFunction) restartSlot;
            composer.endReplaceGroup();
            ActionButton("\u21bb RESTART", restartColor, false, onRestart, composer, 6, 4);
            long homeColor = gameTheme.getMutedColor();
            composer.startReplaceGroup(474001851);
            boolean homeChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter)
                    | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(boardState) | quitDirty == 16384;
            Object homeSlot = composer.rememberedValue();
            BoardState currentBoard;
            if (!homeChanged && homeSlot != empty) {
                currentBoard = boardState;
            } else {
                WaveExitAction exitAction;
                exitAction = new WaveExitAction(onQuit, scope, leaving, economyRepository, counter, difficulty, secondsLeft, wave, currentBoard = boardState, 6);
                composer.updateRememberedValue(exitAction);
                homeSlot = exitAction;
            }
            ActionFunction onHome = (ActionFunction) homeSlot;
            composer.endReplaceGroup();
            ActionButton("\u2302 HOME", homeColor, false, onHome, composer, 6, 4);
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding16));
            composer.endNode();
            composer.startReplaceGroup(1510411936);
            Counter currentCounter;
            // While paused, a full-screen layer at 0.96 background alpha covers the game and
            // offers continue, restart and home.
            if ((Boolean) paused.getValue()) {
                Modifier pauseOverlay = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a_2.b(base),
                        ColorMath.withAlpha(gameTheme.background, 0.96F));
                MeasurePolicy pauseOverlayPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int pauseOverlayKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
                CompositionLocalMap pauseOverlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier pauseOverlayMaterialized = ComposedModifiers.materialize(composer, pauseOverlay);
                NodeFactory pauseOverlayFactory = NodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pauseOverlayFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), pauseOverlayPolicy);
                ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), pauseOverlayLocals);
                NodeSetter pauseOverlayKeyHashSetter = NodeSetters.getSetKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pauseOverlayKeyHash)) {
                    nC.h(pauseOverlayKeyHash, composer, pauseOverlayKeyHash, pauseOverlayKeyHashSetter);
                }
                ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), pauseOverlayMaterialized);
                ColumnMeasurePolicy pauseColumnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
                int pauseColumnKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
                CompositionLocalMap pauseColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier pauseColumnModifier = ComposedModifiers.materialize(composer, base);
                NodeFactory pauseColumnFactory = NodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pauseColumnFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), pauseColumnPolicy);
                ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), pauseColumnLocals);
                NodeSetter pauseColumnKeyHashSetter = NodeSetters.getSetKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pauseColumnKeyHash)) {
                    nC.h(pauseColumnKeyHash, composer, pauseColumnKeyHash, pauseColumnKeyHashSetter);
                }
                ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), pauseColumnModifier);
                long pausedSize = Dimensions.sp(24);
                FontWeight pausedWeight = FontWeights.getBold();
                long pausedSpacing = Dimensions.sp(4);
                Texts.text("PAUSED", null, gameTheme.title, pausedSize, null, pausedWeight, null, pausedSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        12782598, 0, 130898);
                Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding8));
                String difficultyLabel = difficulty.label;
                Texts.text(Strings.appendAndBuild(new StringBuilder("wave ").append(wave).append(" \u00b7 ").append(difficultyLabel).append(" \u00b7 "),
                        secondsLeft, "s left"), null, gameTheme.getMutedColor(), Dimensions.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058);
                Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, 22));
                long continueColor = gameTheme.getAccentColor();
                composer.startReplaceGroup(474027619);
                boolean continueChanged = composer.changed(paused);
                Object continueSlot = composer.rememberedValue();
                if (continueChanged || continueSlot == empty) {
                    continueSlot = new PauseToggle(paused, 1);
                    composer.updateRememberedValue(continueSlot);
                }
                ActionFunction onContinue = (ActionFunction) continueSlot;
                composer.endReplaceGroup();
                ActionButton("CONTINUE", continueColor, false, onContinue, composer, 6, 4);
                Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding10));
                long restartWaveColor = gameTheme.getWarningColor();
                composer.startReplaceGroup(474031804);
                boolean restartWaveChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter)
                        | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(currentBoard) | retryDirty == 2048;
                Object restartWaveSlot = composer.rememberedValue();
                BoardState restartBoard;
                if (!restartWaveChanged && restartWaveSlot != empty) {
                    currentCounter = counter;
                    restartBoard = currentBoard;
                } else {
                    // currentBoard and currentCounter always hold the same objects as boardState
                    // and counter. They are only carried through the branches.
                    WaveExitAction exitAction = new WaveExitAction(onRetry, scope, leaving, economyRepository, currentCounter = counter, difficulty, secondsLeft, wave, restartBoard = currentBoard, 7);
                    composer.updateRememberedValue(exitAction);
                    restartWaveSlot = exitAction;
                }
                ActionFunction onRestartWave = (ActionFunction) restartWaveSlot;
                composer.endReplaceGroup();
                ActionButton("RESTART WAVE", restartWaveColor, false, onRestartWave, composer, 6, 4);
                Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding10));
                long pauseHomeColor = gameTheme.getMutedColor();
                composer.startReplaceGroup(474036379);
                boolean pauseHomeChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter)
                        | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(restartBoard) | quitDirty == 16384;
                Object pauseHomeSlot = composer.rememberedValue();
                if (!pauseHomeChanged && pauseHomeSlot != empty) {
                    currentBoard = restartBoard;
                } else {
                    WaveExitAction exitAction = new WaveExitAction(onQuit, scope, leaving, economyRepository, currentCounter, difficulty, secondsLeft, wave, currentBoard = restartBoard, 8);
                    composer.updateRememberedValue(exitAction);
                    pauseHomeSlot = exitAction;
                }
                ActionFunction onPauseHome = (ActionFunction) pauseHomeSlot;
                composer.endReplaceGroup();
                ActionButton("HOME", pauseHomeColor, false, onPauseHome, composer, 6, 4);
                Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding16));
                Texts.text("The clock is stopped while paused.", null, gameTheme.getMutedColor(), Dimensions.sp(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endNode();
                composer.endNode();
            } else {
                currentCounter = counter;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510449373);
            // The flash layer is drawn only while the flash value is above 0, and that value is
            // used as its alpha.
            if (((Number) flash.getValue()).floatValue() > 0.0F) {
                BoxLayout.box(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a_2.b(base),
                        ColorMath.withAlpha(gameTheme.getAccentColor(), ((Number) flash.getValue()).floatValue())), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510454006);
            if (tutorialVisible) {
                int page = tutorialPage.getIntValue();
                composer.startReplaceGroup(1510456077);
                int tutorialDoneChanged = (dirtyExtra & 0x70) == 32 ? 1 : 0;
                Object nextPageSlot = composer.rememberedValue();
                if (tutorialDoneChanged != 0 || nextPageSlot == empty) {
                    // The next-page action is rebuilt only when onTutorialDone reported changed.
                    nextPageSlot = new ScreenAction(onTutorialDone, 5, tutorialPage);
                    composer.updateRememberedValue(nextPageSlot);
                }
                ActionFunction onNextPage = (ActionFunction) nextPageSlot;
                composer.endReplaceGroup();
                TutorialPage(page, onNextPage, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510461147);
            int winBonus;
            // The out-of-moves overlay appears only while playing, with the tutorial hidden, and
            // with both coins and free moves at 0.
            if (Intrinsics.areEqual((WaveStatus) statusState.getValue(), playing) && !tutorialVisible) {
                if ((currentCounter.coins == 0 && currentCounter.freeMoves == 0 ? 1 : 0) != 0) {
                    Modifier movesOverlay = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a_2.b(base),
                            ColorMath.withAlpha(gameTheme.background, 0.9F));
                    MeasurePolicy movesOverlayPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                    int movesOverlayKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
                    CompositionLocalMap movesOverlayLocals = composer.getCurrentCompositionLocalMap();
                    Modifier movesOverlayMaterialized = ComposedModifiers.materialize(composer, movesOverlay);
                    NodeFactory movesOverlayFactory = NodeSetters.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(movesOverlayFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), movesOverlayPolicy);
                    ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), movesOverlayLocals);
                    NodeSetter movesOverlayKeyHashSetter = NodeSetters.getSetKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), movesOverlayKeyHash)) {
                        nC.h(movesOverlayKeyHash, composer, movesOverlayKeyHash, movesOverlayKeyHashSetter);
                    }
                    ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), movesOverlayMaterialized);
                    ColumnMeasurePolicy movesColumnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
                    int movesColumnKeyHash = ComposeRuntime.currentCompositeKeyHash(composer);
                    CompositionLocalMap movesColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier movesColumnModifier = ComposedModifiers.materialize(composer, base);
                    NodeFactory movesColumnFactory = NodeSetters.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(movesColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.setNodeValue(composer, NodeSetters.getSetMeasurePolicy(), movesColumnPolicy);
                    ComposeRuntime.setNodeValue(composer, NodeSetters.getSetLocalMap(), movesColumnLocals);
                    NodeSetter movesColumnKeyHashSetter = NodeSetters.getSetKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), movesColumnKeyHash)) {
                        nC.h(movesColumnKeyHash, composer, movesColumnKeyHash, movesColumnKeyHashSetter);
                    }
                    ComposeRuntime.setNodeValue(composer, NodeSetters.getSetModifier(), movesColumnModifier);
                    long outOfMovesSize = Dimensions.sp(22);
                    FontWeight outOfMovesWeight = FontWeights.getBold();
                    Texts.text("OUT OF MOVES", null, gameTheme.title, outOfMovesSize, null, outOfMovesWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199686, 0, 131026);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding8));
                    Texts.text("\ud83e\ude99 0 \u00b7 \ud83d\udc8e " + gems, null, gameTheme.getMutedColor(), Dimensions.sp(14), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, 20));
                    long buyMovesColor = gameTheme.getAccentColor();
                    boolean canAffordMoves = gems >= 10;
                    composer.startReplaceGroup(474080675);
                    // Buying moves keys on the counter and movesVersion, so the action always
                    // works on the current board's counter.
                    boolean buyMovesChanged = composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter) | composer.changed(movesVersion);
                    Object buyMovesSlot = composer.rememberedValue();
                    if (buyMovesChanged || buyMovesSlot == empty) {
                        buyMovesSlot = new ShopAction(scope, economyRepository, currentCounter, movesVersion);
                        composer.updateRememberedValue(buyMovesSlot);
                    }
                    ActionFunction onBuyMoves = (ActionFunction) buyMovesSlot;
                    composer.endReplaceGroup();
                    winBonus = 10;
                    ActionButton("10\ud83d\udc8e \u2192 15\ud83e\ude99", buyMovesColor, canAffordMoves, onBuyMoves, composer, 0, 0);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding10));
                    composer.startReplaceGroup(474093435);
                    boolean watchCallbackChanged = watchAdDirty == 67108864;
                    boolean movesAdChanged = composer.changedInstance(currentCounter) | watchCallbackChanged | composer.changed(movesVersion);
                    Object movesAdSlot = composer.rememberedValue();
                    if (movesAdChanged || movesAdSlot == empty) {
                        movesAdSlot = new WatchAdAction(onWatchAd, currentCounter, movesVersion, 1);
                        composer.updateRememberedValue(movesAdSlot);
                    }
                    ActionFunction onMovesAd = (ActionFunction) movesAdSlot;
                    composer.endReplaceGroup();
                    GameControls.watchAdButton(adState, onMovesAd, onRetryAds, composer, adButtonFlags);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, 18));
                    Texts.text("Restarting the wave is free \u2014\nyou get your 5 opening moves back.", null, gameTheme.getMutedColor(),
                            Dimensions.sp(12), null, null, null, 0L, null, null, Dimensions.sp(18), 0, false, 0, 0, null, null, composer,
                            3078, 6, 130034);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, padding10));
                    long linkColor = gameTheme.getLinkColor();
                    long linkSize = Dimensions.sp(14);
                    composer.startReplaceGroup(474111640);
                    boolean restartLinkChanged = composer.changedInstance(currentBoard) | composer.changed(statusState);
                    Object restartLinkSlot = composer.rememberedValue();
                    if (restartLinkChanged || restartLinkSlot == empty) {
                        restartLinkSlot = new ScreenAction(currentBoard, 1, statusState);
                        composer.updateRememberedValue(restartLinkSlot);
                    }
                    ActionFunction onRestartLink = (ActionFunction) restartLinkSlot;
                    composer.endReplaceGroup();
                    Texts.text("RESTART WAVE", androidx.compose.foundation.layout.a_2.e(Clickables.clickable(base, false, onRestartLink, 7), padding8),
                            linkColor, linkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                            131056);
                    composer.endNode();
                    composer.endNode();
                } else {
                    winBonus = 10;
                }
            } else {
                winBonus = 10;
            }
            composer.endReplaceGroup();
            WaveStatus finalStatus = (WaveStatus) statusState.getValue();
            if (Intrinsics.areEqual(finalStatus, Won.INSTANCE)) {
                composer.startReplaceGroup(1510521988);
                String completeTitle = "WAVE " + wave + " COMPLETE";
                StringBuilder reward = new StringBuilder("+");
                int ascensions = currentBoard.ascensions;
                int bestChain = currentBoard.bestChain;
                // The base win bonus follows the difficulty ordinal: 0 gives 5, 1 keeps 10 and 2
                // gives 20. Any other ordinal throws.
                int ordinal = difficulty.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException(0);
                        }
                        winBonus = 20;
                    }
                } else {
                    winBonus = 5;
                }
                // Finishing with more than half the time left adds half the base bonus.
                int speedBonus = secondsLeft * 2 > timeSeconds ? winBonus / 2 : 0;
                boolean wonCallbackFlag = true;
                // Reward = ascensions × 15 + base + speed + max(bestChain − 1, 0) × 4. For
                // example, 2 ascensions, base 20, 40 s left of 60 (speed 10) and best chain 3 give
                // 30 + 30 + 8 = 68.
                reward.append(ascensions * 15 + (winBonus + speedBonus) + (--bestChain < 0 ? 0 : bestChain) * 4);
                reward.append("\ud83d\udc8e");
                // The value is read again from the board because the local copy above was
                // decremented.
                int chainBest = currentBoard.bestChain;
                // Chain and ascension notes are added only for a chain of 2 or more and at least
                // one ascension.
                if (chainBest >= 2) {
                    reward.append(" \u00b7 best chain \u00d7" + chainBest);
                }
                int ascended = currentBoard.ascensions;
                if (ascended > 0) {
                    reward.append(" \u00b7 ascensions +" + ascended);
                }
                String rewardText = reward.toString();
                long continueColor = gameTheme.getAccentColor();
                composer.startReplaceGroup(1510539007);
                // Also rebuilt when onWaveWon reported changed (dirtyExtra slot value 256).
                boolean wonChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter)
                        | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(currentBoard) | ((dirtyExtra & 0x380) != 256 ? false : wonCallbackFlag);
                Object wonSlot = composer.rememberedValue();
                if (wonChanged || wonSlot == empty) {
                    WaveExitAction exitAction = new WaveExitAction(onWaveWon, scope, leaving, economyRepository, currentCounter, difficulty, secondsLeft, wave, currentBoard, 1);
                    composer.updateRememberedValue(exitAction);
                    wonSlot = exitAction;
                }
                ActionFunction onContinueWon = (ActionFunction) wonSlot;
                composer.endReplaceGroup();
                // Changed 384 fills the button-label slot. Defaults 16 leaves the link out, so the
                // win dialog shows no link.
                InfoDialog(completeTitle, rewardText, "CONTINUE", continueColor, null, onContinueWon, composer, 384, 16);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(finalStatus, TimeUp.INSTANCE)) {
                composer.startReplaceGroup(1510541619);
                String summary = "wave " + wave + " \u00b7 " + currentBoard.getMovesUsed() + " moves used";
                long retryColor = gameTheme.getWarningColor();
                composer.startReplaceGroup(1510548477);
                boolean timeUpHomeChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter)
                        | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(currentBoard) | quitDirty == 16384;
                Object timeUpHomeSlot = composer.rememberedValue();
                int seconds;
                if (!timeUpHomeChanged && timeUpHomeSlot != empty) {
                    seconds = secondsLeft;
                } else {
                    WaveExitAction exitAction = new WaveExitAction(onQuit, scope, leaving, economyRepository, currentCounter, difficulty, seconds = secondsLeft, wave, currentBoard, 2);
                    composer.updateRememberedValue(exitAction);
                    timeUpHomeSlot = exitAction;
                }
                ActionFunction onTimeUpHome = (ActionFunction) timeUpHomeSlot;
                composer.endReplaceGroup();
                // The returned pair is shown by InfoDialog, which uses first as the link text.
                TutorialSlide homeLink = Dimensions.homeLink(onTimeUpHome);
                composer.startReplaceGroup(1510550206);
                boolean retryChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter)
                        | difficultyDirty == 256 | composer.changed(seconds) | waveDirty == 4 | composer.changedInstance(currentBoard) | retryDirty == 2048;
                Object retrySlot = composer.rememberedValue();
                if (retryChanged || retrySlot == empty) {
                    WaveExitAction exitAction = new WaveExitAction(onRetry, scope, leaving, economyRepository, currentCounter, difficulty, seconds, wave, currentBoard, 3);
                    composer.updateRememberedValue(exitAction);
                    retrySlot = exitAction;
                }
                ActionFunction onRetryWave = (ActionFunction) retrySlot;
                composer.endReplaceGroup();
                // Changed 390 fills the title and button-label slots, as both are fixed strings.
                InfoDialog("TIME'S UP", summary, "RETRY WAVE", retryColor, homeLink, onRetryWave, composer, 390, 0);
                composer.endReplaceGroup();
            } else {
                // Won, TimeUp and Playing are the only statuses handled. Any other status throws.
                if (!Intrinsics.areEqual(finalStatus, playing)) {
                    composer.startReplaceGroup(1510521137);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1510552503);
                composer.endReplaceGroup();
            }
        }
        ScopeHolder scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.block = new GameScreenScope(wave, attempt, difficulty, startMoves, gems, economyRepository, adState, onRetryAds, onWatchAd, shineEnabled, showTutorial, onTutorialDone, onWaveWon, onRetry, onQuit, changed, changed1);
        }
    }

    /**
     * Shows a full-screen scrim with a title, an optional message, one button and an optional
     * link. Bit 16 of defaults means the link was left out.
     */
    public static final void InfoDialog(String title, String message, String buttonLabel, long buttonColor, TutorialSlide link, ActionFunction onClick, Composer composer, int changed, int defaults) {
        int dirtyBase;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1813998907);
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(buttonLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changed(buttonColor) ? 2048 : 1024;
        }
        // When the link is left out, it counts as settled for the skip test and is set to null
        // below, whatever was passed in.
        int linkDefault = defaults & 0x10;
        TutorialSlide currentLink;
        if (linkDefault != 0) {
            dirtyBase |= 0x6000;
            currentLink = link;
        } else if ((changed & 0x6000) == 0) {
            currentLink = link;
            dirtyBase |= composer.changed(link) ? 16384 : 8192;
        } else {
            currentLink = link;
        }
        int dirty = (0x30000 & changed) == 0 ? dirtyBase | (composer.changedInstance(onClick) ? 131072 : 65536) : dirtyBase;
        // The mask covers bit 0 and all six argument slots. The match 74898 (0x12492) means all
        // six arguments reported unchanged.
        if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            currentLink = linkDefault != 0 ? null : currentLink;
            GameTheme gameTheme = (GameTheme) composer.consume(GameThemes.localTheme);
            composer.startReplaceGroup(-115954410);
            Object alphaSlot = composer.rememberedValue();
            EmptyValue empty = Composables.EMPTY;
            // The alpha has no key, so it starts at 0 once per entry into composition. The fade-in
            // keyed on Unit runs only that one time.
            if (alphaSlot == empty) {
                alphaSlot = Animatables.animatable(0.0F);
                composer.updateRememberedValue(alphaSlot);
            }
            Animatable alpha = (Animatable) alphaSlot;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-115952705);
            boolean alphaChanged = composer.changedInstance(alpha);
            Object fadeSlot = composer.rememberedValue();
            if (alphaChanged || fadeSlot == empty) {
                fadeSlot = new FadeInEffect(alpha, null);
                composer.updateRememberedValue(fadeSlot);
            }
            SuspendBlock fadeIn = (SuspendBlock) fadeSlot;
            composer.end(false);
            ComposeRuntime.launchedEffect(composer, fadeIn, unit);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The scrim darkens with the fade, up to 0.9 of the background color at full alpha.
            long scrimColor = ColorMath.withAlpha(gameTheme.background, ((Number) alpha.getValue()).floatValue() * 0.9F);
            Shape rectangle = ColorUtils.rectangleShape;
            Modifier scrimModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.b, scrimColor, rectangle);
            MeasurePolicy scrimPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int scrimKeyHash = composer.compoundKeyHash;
            CompositionLocalMap scrimLocals = composer.currentCompositionLocalMap();
            Modifier scrimMaterialized = ComposedModifiers.materialize(composer, scrimModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, scrimPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.setNodeValue(composer, setLocalMap, scrimLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scrimKeyHash)) {
                nC.h(scrimKeyHash, composer, scrimKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.setNodeValue(composer, setModifier, scrimMaterialized);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            composer.startReplaceGroup(1238789415);
            boolean layerChanged = composer.changedInstance(alpha);
            Object layerSlot = composer.rememberedValue();
            if (layerChanged || layerSlot == empty) {
                layerSlot = new ScaleLayer(alpha, 0);
                composer.updateRememberedValue(layerSlot);
            }
            DrawLambda layer = (DrawLambda) layerSlot;
            composer.end(false);
            Modifier layered = androidx.compose.ui.graphics.a_2.a(base, layer);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, layered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ComposeRuntime.setNodeValue(composer, setLocalMap, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                nC.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(composer, setModifier, columnModifier);
            long titleSize = Dimensions.sp(24);
            FontWeight semiBold = FontWeight.semiBold;
            Texts.text(title, null, gameTheme.title, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 0, 131026);
            composer.startReplaceGroup(-37431914);
            // A null message drops both the spacer and the text.
            if (message != null) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, 8));
                long messageSize = Dimensions.sp(14);
                Texts.text(message, null, gameTheme.subtitle, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty >> 3 & 0xe | 0xc00, 0, 131058);
            }
            composer.end(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, 24));
            Modifier buttonBackground = androidx.compose.foundation.a_2.b(base, buttonColor, RoundedShapes.rounded(12));
            composer.startReplaceGroup(-37421146);
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object clickSlot = composer.rememberedValue();
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = new InvokeAction(onClick, 5);
                composer.updateRememberedValue(clickSlot);
            }
            ActionFunction click = (ActionFunction) clickSlot;
            composer.end(false);
            Modifier clickableButton = Clickables.clickable(buttonBackground, false, click, 7);
            float verticalPadding = 14;
            Modifier paddedButton = androidx.compose.foundation.layout.a_2.f(clickableButton, 32, verticalPadding);
            MeasurePolicy buttonPolicy = BoxLayout.measurePolicy(Alignments.contentCenter, false);
            int buttonKeyHash = composer.compoundKeyHash;
            CompositionLocalMap buttonLocals = composer.currentCompositionLocalMap();
            Modifier buttonModifier = ComposedModifiers.materialize(composer, paddedButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, buttonPolicy);
            ComposeRuntime.setNodeValue(composer, setLocalMap, buttonLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                nC.h(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(composer, setModifier, buttonModifier);
            long labelSize = Dimensions.sp(16);
            Texts.text(buttonLabel, null, gameTheme.background, labelSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 6 & 0xe | 0x30c00, 0, 131026);
            composer.end(true);
            composer.startReplaceGroup(-37413659);
            if (currentLink != null) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, verticalPadding));
                String linkLabel = (String) currentLink.first;
                long linkSize = Dimensions.sp(14);
                composer.startReplaceGroup(-37405521);
                // The link action is rebuilt only when link reported changed (slot value 16384).
                int linkChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object linkSlot = composer.rememberedValue();
                if (linkChanged != 0 || linkSlot == empty) {
                    linkSlot = new LinkAction(1, currentLink);
                    composer.updateRememberedValue(linkSlot);
                }
                ActionFunction onLink = (ActionFunction) linkSlot;
                composer.end(false);
                Texts.text(linkLabel, androidx.compose.foundation.layout.a_2.e(Clickables.clickable(base, false, onLink, 7), 8), gameTheme.subtitle, linkSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        }
        ScopeHolder scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            // currentLink is already null when the link was defaulted, and the defaults bits still
            // say so.
            scopeHolder.block = new InfoDialogScope(title, message, buttonLabel, buttonColor, currentLink, onClick, changed, defaults);
        }
    }

    public static final void TutorialPage(int page, ActionFunction onNext, Composer composer, int changed) {
        int dirtyBase;
        composer.startRestartGroup(2038708824);
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(page) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyBase | (composer.changedInstance(onNext) ? 32 : 16) : dirtyBase;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameTheme gameTheme = (GameTheme) composer.consume(GameThemes.localTheme);
            List slides = tutorialSlides;
            // The page is clamped into the slide list: 5 shows the last slide, and −1 shows the
            // first.
            TutorialSlide tutorialSlide = (TutorialSlide) slides.get(Ranges.coerceIn(page, 0, ListUtils.lastIndex(slides)));
            String heading = (String) tutorialSlide.first;
            String body = (String) tutorialSlide.second;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            long scrimColor = ColorMath.withAlpha(gameTheme.background, 0.88F);
            Shape rectangle = ColorUtils.rectangleShape;
            Modifier scrimModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.b, scrimColor, rectangle);
            MeasurePolicy scrimPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int scrimKeyHash = composer.compoundKeyHash;
            CompositionLocalMap scrimLocals = composer.currentCompositionLocalMap();
            Modifier scrimMaterialized = ComposedModifiers.materialize(composer, scrimModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, scrimPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.setNodeValue(composer, setLocalMap, scrimLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scrimKeyHash)) {
                nC.h(scrimKeyHash, composer, scrimKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.setNodeValue(composer, setModifier, scrimMaterialized);
            Modifier outerPadding = androidx.compose.foundation.layout.a_2.e(base, 28);
            float cornerRadius = 18;
            CornerShape cardShape = RoundedShapes.rounded(cornerRadius);
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.e(Borders.border(androidx.compose.foundation.a_2.b(outerPadding, gameTheme.panel,
                    cardShape), 1, ColorMath.withAlpha(gameTheme.highlight, 0.5F), RoundedShapes.rounded(cornerRadius)), 24);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ComposeRuntime.setNodeValue(composer, setLocalMap, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                nC.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(composer, setModifier, columnModifier);
            long headingSize = Dimensions.sp(18);
            FontWeight semiBold = FontWeight.semiBold;
            long headingSpacing = Dimensions.sp(3);
            Texts.text(heading, null, gameTheme.highlight, headingSize, null, semiBold, null, headingSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0,
                    130898);
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, 12));
            long bodySize = Dimensions.sp(14);
            long lineHeight = Dimensions.sp(21);
            Texts.text(body, null, gameTheme.title, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034);
            Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.d(base, 20));
            // The last page shows START. Earlier pages get a label built from page + 1 and the
            // slide count, so page 0 of three slides passes 1 and 3.
            String strF = page >= ListUtils.lastIndex(slides) ? "START" : nC.f(page + 1, slides.size(), "NEXT  ", "/");
            composer.startReplaceGroup(1428721895);
            int nextChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object nextSlot = composer.rememberedValue();
            if (nextChanged != 0 || nextSlot == Composables.EMPTY) {
                // The action is rebuilt only when onNext reported changed.
                nextSlot = new InvokeAction(onNext, 6);
                composer.updateRememberedValue(nextSlot);
            }
            ActionFunction next = (ActionFunction) nextSlot;
            composer.end(false);
            ActionButton(strF, gameTheme.highlight, false, next, composer, 0, 4);
            composer.end(true);
            composer.end(true);
        }
        ScopeHolder scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.block = new TutorialPageScope(page, onNext, changed);
        }
    }

    /**
     * Runs the exit job at most once while leaving is true. The first call sets leaving and
     * launches WatchAdJob. Later calls run then directly without a new job. leaving is reset only
     * when GameScreen starts a new board.
     */
    public static final void watchAdOnce(CoroutineScope scope, MutableState leaving, EconomyRepository economyRepository, Counter counter, Difficulty difficulty, int secondsLeft, int wave, BoardState boardState, boolean completed, ActionFunction then) {
        if (((Boolean) leaving.getValue()).booleanValue()) {
            then.invoke();
        } else {
            leaving.setValue(Boolean.TRUE);
            Coroutines.launch(scope, null, 0, new WatchAdJob(economyRepository, counter, difficulty, secondsLeft, completed, wave, boardState, then, null), 3);
        }
    }

    /**
     * Tells whether a tile lies on the moving shine ring. With no origin or with shine off, no
     * tile is lit, and the origin tile itself is always lit.
     */
    public static final boolean isInRange(boolean shineEnabled, BoardState boardState, MutableState origin, FloatState phase, int index) {
        Integer originIndex = (Integer) origin.getValue();
        if (originIndex == null) {
            return false;
        }
        int originValue = originIndex.intValue();
        if (!shineEnabled) {
            return false;
        }
        // Radius of the shine ring, scaled to the board's diagonal.
        float radius = (phase.getFloatValue() / boardState.waveDuration) * 7.0709996f;
        if (index == originValue) {
            return true;
        }
        // Rows and columns come from index / 6 and index % 6, matching BoardGrid's layout.
        int rowDelta = (index / 6) - (originValue / 6);
        int columnDelta = (index % 6) - (originValue % 6);
        // A tile 2 rows and 3 columns away lies √13 ≈ 3.61 from the origin. At radius 3.54 that is
        // off by 0.07, so it is lit when waveWidth is at least 0.14. With waveDuration 0 the
        // radius is infinite or NaN, and only the origin is lit.
        return Math.abs(((float) Math.sqrt((float) (columnDelta * columnDelta + (rowDelta * rowDelta)))) - radius) <= boardState.waveWidth / 2.0f;
    }

    public static final int getCountValue(IntState state) {
        return state.getIntValue();
    }

    public static final void setCountValue(IntState state, int value) {
        state.setIntValue(value);
    }

    public static final long getMillisValue(MillisState millisState) {
        return millisState.getLongValue();
    }
}
