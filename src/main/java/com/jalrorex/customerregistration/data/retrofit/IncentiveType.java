package com.jalrorex.customerregistration.data.retrofit;

/**
 * An accessory's incentive, as the accessory rows carry it; no caller reads its fields.
 */
public class IncentiveType {
}
