// Stand-in for Luban (top.zibin.luban): the members this app calls.
package top.zibin.luban;

public interface OnRenameListener {
    /** The file name (no folder) for the compressed copy of filePath. */
    String rename(String filePath);
}
