// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title view that can tell where its content (the text) lies, relative to itself. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
