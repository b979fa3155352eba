package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Replacement for MagicIndicator's title that tells where its content (text) lies (see MagicIndicator).
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
