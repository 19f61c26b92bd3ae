/* Stand-in for the game center's purchase description, handed to MiCommplatform.miUniPay. */
package com.xiaomi.gamecenter.sdk.entry;

/**
 * Keeps four purchase fields set through setters; only toString reads them back, printing all
 * four.
 */
public class MiBuyInfo {
    private String cpOrderId;
    private String productCode;
    private String cpUserInfo;
    private int count;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setCpUserInfo(String cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "cpOrderId=" + cpOrderId + " productCode=" + productCode + " cpUserInfo=" + cpUserInfo + " count=" + count;
    }
}
