package com.example;

/**
 * Rates the device from its CPU clock and memory size, so the picker can allow larger images on
 * faster devices. The score runs from 0 to 6: 4 or more is a fast device, 3 a middle one.
 */
public class PerformanceEvaluator {

    public static int calculatePerformanceScore(double cpuClockSpeedGHz, double ramSizeGB) {
        int cpuScore;
        if (cpuClockSpeedGHz >= 2.5) {
            cpuScore = 3;
        } else if (cpuClockSpeedGHz >= 2.0) {
            cpuScore = 2;
        } else if (cpuClockSpeedGHz >= 1.5) {
            cpuScore = 1;
        } else {
            cpuScore = 0;
        }

        int ramScore;
        if (ramSizeGB >= 6) {
            ramScore = 3;
        } else if (ramSizeGB >= 4) {
            ramScore = 2;
        } else if (ramSizeGB >= 2) {
            ramScore = 1;
        } else {
            ramScore = 0;
        }
        return cpuScore + ramScore;
    }
}
