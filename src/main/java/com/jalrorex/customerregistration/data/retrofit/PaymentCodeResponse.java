package com.jalrorex.customerregistration.data.retrofit;

/**
 * A payment found by the payment search; no caller reads its fields.
 */
public class PaymentCodeResponse {
}
