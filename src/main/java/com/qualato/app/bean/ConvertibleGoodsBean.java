/*
 * Wraps a list of exchangeable goods under data. Each entry carries the server's id, name,
 * specification, integral value and image string, plus an exchange flag.
 */
package com.qualato.app.bean;

import java.util.List;

public class ConvertibleGoodsBean {

    private List<ConvertibleBean> data;

    public List<ConvertibleBean> getData() {
        return data;
    }

    public static class ConvertibleBean {

        private int id;
        private String goods_name;
        private String specific;
        private int integral;
        private String show_imgs;
        private boolean exchange;

        public int getId() {
            return id;
        }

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

        public boolean isExchange() {
            return exchange;
        }

        /**
         * exchange is the only field with a setter, so list code can flip it locally without
         * reloading the reply.
         */
        public void setExchange(boolean exchange) {
            this.exchange = exchange;
        }
    }
}
