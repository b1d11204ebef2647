/*
 * Coupon list response: data holds one entry per coupon with its amount, expiry and no. All three
 * are kept as strings exactly as sent, so any number or time arithmetic needs parsing by the
 * reader.
 */
package com.zalrizo.www.Bean;

import java.util.List;

/**
 * 优惠券列表。
 */
public class CouponBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * couponMoney is text, so sorting it as text puts "10" before "9".
         */
        private String couponMoney;
        private String expireTime;
        private String no;

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }
    }
}
