/*
 * Builds one ColorMatrix from four adjustable fields and applies it to an ImageView. applyFilter
 * resets colorMatrix and then handles saturation, contrast, temperature and brightness in that
 * order. Each field that is not 1 fills the shared 20-entry scratch array, and that step is either
 * set directly or post-concatenated through tempMatrix. Both matrices and the array are reused on
 * every call, so concurrent calls on one instance would overwrite each other's values.
 */
package com.tordedex;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageColorFilter {
    public final ColorMatrix colorMatrix = new ColorMatrix();
    /**
     * For each of these four fields, 1.0 means no change and skips that step.
     */
    public float contrast = 1.0f;
    public float temperature = 1.0f;
    public float saturation = 1.0f;
    public float brightness = 1.0f;
    public final ColorMatrix tempMatrix = new ColorMatrix();
    /**
     * Scratch 4x5 row-major matrix, refilled by each step before it is loaded.
     */
    public final float[] matrix = new float[20];

    public final void applyFilter(ImageView imageView) {
        boolean changed = false;
        this.colorMatrix.reset();
        float sat = this.saturation;
        // Saturation runs first, right after reset, so it replaces the identity with set instead
        // of concatenating.
        if (sat != 1.0f) {
            // Each channel mixes luminance weights scaled by 1 - sat, plus sat on its own channel.
            // Sat 0 gives every row 0.2999, 0.587, 0.114, which is grey.
            float inverse = 1.0f - sat;
            float redWeight = 0.2999f * inverse;
            float greenWeight = 0.587f * inverse;
            float blueWeight = inverse * 0.114f;
            float[] values = this.matrix;
            values[0] = redWeight + sat;
            values[1] = greenWeight;
            values[2] = blueWeight;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = redWeight;
            values[6] = greenWeight + sat;
            values[7] = blueWeight;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = redWeight;
            values[11] = greenWeight;
            values[12] = blueWeight + sat;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            this.colorMatrix.set(values);
            changed = true;
        }
        float scale = this.contrast;
        if (scale != 1.0f) {
            // Multiplies R, G and B by the same factor and leaves alpha alone. For example, 1.2
            // raises each channel 20%.
            this.tempMatrix.setScale(scale, scale, scale, 1.0f);
            this.colorMatrix.postConcat(this.tempMatrix);
            changed = true;
        }
        float warmth = this.temperature;
        if (warmth != 1.0f) {
            // colour temperature in hundreds of kelvin, converted to RGB gains relative to a fixed white point
            float kelvin = 5000.0f / (warmth <= 0.0f ? 0.01f : warmth) / 100.0f;
            float red;
            float green;
            // Example: warmth 2 gives kelvin 25, which takes this else branch. Red is 255, green
            // is about 159 and blue is about 70.
            if (kelvin > 66.0f) {
                double shifted = kelvin - 60.0f;
                red = (float) Math.pow(shifted, -0.13320475816726685) * 329.69873f;
                green = (float) Math.pow(shifted, 0.07551484555006027) * 288.12216f;
            } else {
                green = (float) Math.log(kelvin) * 99.4708f - 161.11957f;
                red = 255.0f;
            }
            float blue = kelvin < 66.0f ? kelvin > 19.0f ? (float) Math.log(kelvin - 10.0f) * 138.51773f - 305.0448f : 0.0f : 255.0f;
            // Clamps each channel to 0 to 255.
            float min = Math.min(255.0f, Math.max(red, 0.0f));
            float min2 = Math.min(255.0f, Math.max(green, 0.0f));
            float min3 = Math.min(255.0f, Math.max(blue, 0.0f));
            // This white point is the curve at kelvin 50, the value warmth 1 produces. Against its
            // green of about 228 and blue of about 206, warmth 2 gives gains of 1, 0.70 and 0.34.
            float whiteGreen = (float) Math.log(50.0f) * 99.4708f - 161.11957f;
            float whiteBlue = (float) Math.log(40.0f) * 138.51773f - 305.0448f;
            float whiteRedMin = Math.min(255.0f, Math.max(255.0f, 0.0f));
            float whiteGreenMin = Math.min(255.0f, Math.max(whiteGreen, 0.0f));
            float blueGain = min3 / Math.min(255.0f, Math.max(whiteBlue, 0.0f));
            float[] values2 = this.matrix;
            values2[0] = min / whiteRedMin;
            values2[1] = 0.0f;
            values2[2] = 0.0f;
            values2[3] = 0.0f;
            values2[4] = 0.0f;
            values2[5] = 0.0f;
            values2[6] = min2 / whiteGreenMin;
            values2[7] = 0.0f;
            values2[8] = 0.0f;
            values2[9] = 0.0f;
            values2[10] = 0.0f;
            values2[11] = 0.0f;
            values2[12] = blueGain;
            values2[13] = 0.0f;
            values2[14] = 0.0f;
            values2[15] = 0.0f;
            values2[16] = 0.0f;
            values2[17] = 0.0f;
            values2[18] = 1.0f;
            values2[19] = 0.0f;
            this.tempMatrix.set(values2);
            this.colorMatrix.postConcat(this.tempMatrix);
            changed = true;
        }
        float level = this.brightness;
        if (level != 1.0f) {
            float[] values3 = this.matrix;
            // Uniform RGB gain like the contrast step, applied last so it scales every earlier
            // result.
            values3[0] = level;
            values3[1] = 0.0f;
            values3[2] = 0.0f;
            values3[3] = 0.0f;
            values3[4] = 0.0f;
            values3[5] = 0.0f;
            values3[6] = level;
            values3[7] = 0.0f;
            values3[8] = 0.0f;
            values3[9] = 0.0f;
            values3[10] = 0.0f;
            values3[11] = 0.0f;
            values3[12] = level;
            values3[13] = 0.0f;
            values3[14] = 0.0f;
            values3[15] = 0.0f;
            values3[16] = 0.0f;
            values3[17] = 0.0f;
            values3[18] = 1.0f;
            values3[19] = 0.0f;
            this.tempMatrix.set(values3);
            this.colorMatrix.postConcat(this.tempMatrix);
            changed = true;
        }
        // When no step is active, the filter is cleared instead of set to an identity matrix.
        if (changed) {
            imageView.setColorFilter(new ColorMatrixColorFilter(this.colorMatrix));
        } else {
            imageView.clearColorFilter();
        }
    }
}
