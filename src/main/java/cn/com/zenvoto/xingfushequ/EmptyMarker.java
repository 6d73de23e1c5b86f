/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package cn.com.zenvoto.xingfushequ;

public class EmptyMarker {
}
