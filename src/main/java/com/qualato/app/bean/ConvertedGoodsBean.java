/*
 * Wraps a list of goods that have already been exchanged, read from the reply's data key. Each
 * entry carries a name, a specification, an integral value and a show_imgs string.
 */
package com.qualato.app.bean;

import java.util.List;

public class ConvertedGoodsBean {

    private List<ConvertedBean> data;

    public List<ConvertedBean> getData() {
        return data;
    }

    /**
     * Exposes getters only; show_imgs is a single string and is not split here.
     */
    public static class ConvertedBean {

        private String goods_name;
        private String specific;
        private int integral;
        private String show_imgs;

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpecific() {
            return specific;
        }

        public int getIntegral() {
            return integral;
        }

        public String getShow_imgs() {
            return show_imgs;
        }
    }
}
