/*
 * Immutable coordinate pair; as a data class, two points with equal numbers compare equal.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class LatLngEntity(val latitude: Double, val longitude: Double)
