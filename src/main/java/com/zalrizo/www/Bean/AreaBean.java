/*
 * Gson builds this tree by nesting, and the JSON key zone appears at both inner levels. ZoneBeanX
 * and ZoneBean are separate classes only because one holds a name plus a list and the other a name
 * alone. Any name or list missing from the response stays null, so code walking the tree must
 * check each level before going deeper.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 所有区域（省 - 市 - 区三级）：DataBean 为省，ZoneBeanX 为市，ZoneBean 为区。
 */
public class AreaBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private List<ZoneBeanX> zone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ZoneBeanX> getZone() {
            return zone;
        }

        public void setZone(List<ZoneBeanX> zone) {
            this.zone = zone;
        }

        public static class ZoneBeanX {

            private String name;
            private List<ZoneBean> zone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ZoneBean> getZone() {
                return zone;
            }

            public void setZone(List<ZoneBean> zone) {
                this.zone = zone;
            }

            /**
             * The leaf level: a name with nothing below it.
             */
            public static class ZoneBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
