// Stand-in for the Baidu map SDK's BaiduMap (not served by any registry): the app only declares fields of this
// type and never draws a map, so it has no members.
package com.baidu.mapapi.map;

public class BaiduMap {
}
