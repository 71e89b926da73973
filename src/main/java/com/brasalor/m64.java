package com.brasalor;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.bririzo.TypedHolder;
import com.sytavel.IndexComparator;
import com.sytavel.IndexedPair;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads a Data Matrix symbol from a binary image and wraps the decoded text in a ZXing Result.
 * Without the PURE_BARCODE hint it finds four corners with a white-rectangle detector, picks the
 * three that lie on the symbol's solid L edges, estimates the fourth corner, samples a
 * perspective-corrected module grid and hands it to the Data Matrix Decoder; with the hint it
 * reads one pixel per module straight from the image. Both paths then attach byte segments and the
 * error-correction level when the decoder reports them. One Decoder instance is kept per reader
 * and reused on every call.
 */
public final class m64 {
    /**
     * Shared zero-length array used as the result points for pure-barcode reads, where no corners
     * are located.
     */
    public static final ResultPoint[] gzN_2 = new ResultPoint[0];
    public final Decoder detector = new Decoder();

    public final void reset() {
    }

    /**
     * Hints may be null, which selects the detection path. NotFoundException is thrown when no
     * symbol can be located; ChecksumException and FormatException come from the Decoder when the
     * sampled bits cannot be decoded.
     */
    public final Result m64(TypedHolder typedHolder, EnumMap enumMap) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] noPoints;
        Decoder decoder = this.detector;
        if (enumMap == null || !enumMap.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Locate the four corners, pick the fourth one and sample a warped grid
            BitMatrix bitMatrix = typedHolder.getLazyValue();
            TypedHolder cornerHolder = new TypedHolder(bitMatrix);
            // The sides are taken as A–B, A–C, B–D and C–D, so A is opposite D and B is opposite
            // C.
            ResultPoint[] corners = ((WhiteRectangleDetector) cornerHolder.secondary).detect();
            ResultPoint cornerA = corners[0];
            ResultPoint cornerB = corners[1];
            ResultPoint cornerC = corners[2];
            ResultPoint cornerD = corners[3];
            ArrayList traceLineList = new ArrayList(4);
            traceLineList.add(cornerHolder.transitionsBetween(cornerA, cornerB));
            traceLineList.add(cornerHolder.transitionsBetween(cornerA, cornerC));
            traceLineList.add(cornerHolder.transitionsBetween(cornerB, cornerD));
            traceLineList.add(cornerHolder.transitionsBetween(cornerC, cornerD));
            // After sorting, the first two entries are the sides with the fewest transitions,
            // which for Data Matrix are the solid L-shaped finder edges.
            Collections.sort(traceLineList, new IndexComparator(null));
            IndexedPair shortestPair = (IndexedPair) traceLineList.get(0);
            IndexedPair secondPair = (IndexedPair) traceLineList.get(1);
            // Counting how often each corner appears on those two sides finds where they meet:
            // with sides A–B and A–C, A counts 2 while B and C count 1.
            HashMap hashMap = new HashMap();
            TypedHolder.increment(hashMap, shortestPair.first);
            TypedHolder.increment(hashMap, shortestPair.second);
            TypedHolder.increment(hashMap, secondPair.first);
            TypedHolder.increment(hashMap, secondPair.second);
            ResultPoint candidate = null;
            ResultPoint sharedCorner = null;
            ResultPoint otherCandidate = null;
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                ResultPoint point = (ResultPoint) entry.getKey();
                if (((Integer) entry.getValue()).intValue() == 2) {
                    sharedCorner = point;
                } else if (candidate == null) {
                    candidate = point;
                } else {
                    otherCandidate = point;
                }
            }
            // If the two sides are opposite, such as A–B and C–D, every corner counts once, no
            // shared corner exists and the symbol is rejected.
            if (candidate == null || sharedCorner == null || otherCandidate == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            ResultPoint[] ordered = {candidate, sharedCorner, otherCandidate};
            // orderBestPatterns puts the corner at the right angle in the middle and orders the
            // other two by orientation, so the middle point is the vertex of the L.
            ResultPoint.orderBestPatterns(ordered);
            ResultPoint firstPoint = ordered[0];
            ResultPoint middlePoint = ordered[1];
            ResultPoint lastPoint = ordered[2];
            // The corner that is not on either L side is the first guess for the fourth corner; if
            // A is not on them it is kept as is.
            if (hashMap.containsKey(cornerA)) {
                cornerA = !hashMap.containsKey(cornerB) ? cornerB : !hashMap.containsKey(cornerC) ? cornerC : cornerD;
            }
            IndexedPair lastToCorner = cornerHolder.transitionsBetween(lastPoint, cornerA);
            IndexedPair firstToCorner = cornerHolder.transitionsBetween(firstPoint, cornerA);
            int lastTransitions = lastToCorner.index;
            // The transition count is rounded up to even and 2 added, so 13 becomes 14 then 16, as
            // an estimate of modules along that side.
            int lastSpan = ((lastTransitions & 1) == 1 ? lastTransitions + 1 : lastTransitions) + 2;
            int firstTransitions = firstToCorner.index;
            int firstSpan = ((firstTransitions & 1) == 1 ? firstTransitions + 1 : firstTransitions) + 2;
            int lastScaled = lastSpan * 4;
            int firstScaled = firstSpan * 7;
            float cornerX = cornerA.getX();
            float cornerY = cornerA.getY();
            float lastX = lastPoint.getX();
            float lastY = lastPoint.getY();
            float firstX = firstPoint.getX();
            float firstY = firstPoint.getY();
            BitMatrix sampled;
            // The symbol is treated as square when neither span exceeds 7/4 of the other: spans 16
            // and 16 give 64 < 112 both ways, while 12 and 26 fail because 104 is not below 84, so
            // the rectangular branch runs.
            if (lastScaled < firstScaled && firstSpan * 4 < lastSpan * 7) {
                int min = Math.min(firstSpan, lastSpan);
                float distance = TypedHolder.roundedDistance(middlePoint, firstPoint);
                float minSpan = min;
                // Module size estimated as the L side length over the smaller span.
                float step = distance / minSpan;
                float lastLength = MathUtils.round(ResultPoint.distance(lastPoint, cornerA));
                // candidateA moves the corner one module further along the direction from
                // lastPoint, candidateB along the direction from firstPoint.
                ResultPoint candidateA = new ResultPoint(step * ((cornerX - lastX) / lastLength) + cornerX, (cornerY - lastY) / lastLength * step + cornerY);
                float middleStep = MathUtils.round(ResultPoint.distance(middlePoint, lastPoint)) / minSpan;
                float firstLength = MathUtils.round(ResultPoint.distance(firstPoint, cornerA));
                ResultPoint candidateB = new ResultPoint(middleStep * ((cornerX - firstX) / firstLength) + cornerX, (cornerY - firstY) / firstLength * middleStep + cornerY);
                // When both candidates lie inside the image, the one whose transition counts to
                // the two outer L corners are closer is kept, since a square symbol should show
                // equal counts; ties keep candidateA.
                if (cornerHolder.isInBounds(candidateA)) {
                    if (cornerHolder.isInBounds(candidateB)) {
                        IndexedPair lastToA = cornerHolder.transitionsBetween(lastPoint, candidateA);
                        IndexedPair firstToA = cornerHolder.transitionsBetween(firstPoint, candidateA);
                        int difference = Math.abs(lastToA.index - firstToA.index);
                        IndexedPair lastToB = cornerHolder.transitionsBetween(lastPoint, candidateB);
                        IndexedPair firstToB = cornerHolder.transitionsBetween(firstPoint, candidateB);
                        if (difference > Math.abs(lastToB.index - firstToB.index)) {
                            candidateA = candidateB;
                        }
                    }
                } else if (!cornerHolder.isInBounds(candidateB)) {
                    candidateA = null;
                } else {
                    candidateA = candidateB;
                }
                // With both candidates outside the image the first corner guess stays.
                if (candidateA != null) {
                    cornerA = candidateA;
                }
                IndexedPair lastToFinal = cornerHolder.transitionsBetween(lastPoint, cornerA);
                IndexedPair firstToFinal = cornerHolder.transitionsBetween(firstPoint, cornerA);
                int max = Math.max(lastToFinal.index, firstToFinal.index);
                int size = max + 1;
                // A square grid needs an even size: max 15 gives 16, and max 14 gives 15, which is
                // odd and becomes 16.
                int evenSize = (size & 1) == 1 ? max + 2 : size;
                sampled = TypedHolder.sampleGrid((BitMatrix) cornerHolder.primary, lastPoint, middlePoint, firstPoint, cornerA, evenSize, evenSize);
            } else {
                // For a rectangle each direction gets its own module-size estimate, using lastSpan
                // for one side and firstSpan for the other.
                float step = (float) TypedHolder.roundedDistance(middlePoint, firstPoint) / lastSpan;
                float lastLength = MathUtils.round(ResultPoint.distance(lastPoint, cornerA));
                ResultPoint candidateA = new ResultPoint(step * ((cornerX - lastX) / lastLength) + cornerX, (cornerY - lastY) / lastLength * step + cornerY);
                float middleStep = (float) MathUtils.round(ResultPoint.distance(middlePoint, lastPoint)) / firstSpan;
                float firstLength = MathUtils.round(ResultPoint.distance(firstPoint, cornerA));
                ResultPoint candidateB = new ResultPoint(middleStep * ((cornerX - firstX) / firstLength) + cornerX, (cornerY - firstY) / firstLength * middleStep + cornerY);
                if (!cornerHolder.isInBounds(candidateA)) {
                    if (!cornerHolder.isInBounds(candidateB)) {
                        candidateA = null;
                    } else {
                        candidateA = candidateB;
                    }
                } else if (cornerHolder.isInBounds(candidateB)) {
                    // The error for a candidate is how far its two transition counts stray from
                    // the expected spans; the candidate with the smaller total wins, and a tie
                    // keeps candidateA.
                    int lastErrorA = Math.abs(lastSpan - cornerHolder.transitionsBetween(lastPoint, candidateA).index);
                    int errorA = Math.abs(firstSpan - cornerHolder.transitionsBetween(firstPoint, candidateA).index) + lastErrorA;
                    int lastErrorB = Math.abs(lastSpan - cornerHolder.transitionsBetween(lastPoint, candidateB).index);
                    if (errorA > Math.abs(firstSpan - cornerHolder.transitionsBetween(firstPoint, candidateB).index) + lastErrorB) {
                        candidateA = candidateB;
                    }
                }
                if (candidateA != null) {
                    cornerA = candidateA;
                }
                IndexedPair lastToFinal = cornerHolder.transitionsBetween(lastPoint, cornerA);
                IndexedPair firstToFinal = cornerHolder.transitionsBetween(firstPoint, cornerA);
                int lastCount = lastToFinal.index;
                // Width and height are made even separately, so counts 17 and 36 give a grid of 18
                // by 36.
                int gridWidth = (lastCount & 1) == 1 ? lastCount + 1 : lastCount;
                int firstCount = firstToFinal.index;
                int gridHeight = (firstCount & 1) == 1 ? firstCount + 1 : firstCount;
                sampled = TypedHolder.sampleGrid((BitMatrix) cornerHolder.primary, lastPoint, middlePoint, firstPoint, cornerA, gridWidth, gridHeight);
            }
            // Corners are reported in sampling order, ending with the estimated fourth corner.
            noPoints = new ResultPoint[]{lastPoint, middlePoint, firstPoint, cornerA};
            decoderResult = decoder.decode(sampled);
        } else {
            // Pure barcode: read the module grid straight from the image
            BitMatrix image = typedHolder.getLazyValue();
            // The outermost set pixels bound the symbol; a null from either means the image has no
            // set pixel.
            int[] topLeftOnBit = image.getTopLeftOnBit();
            int[] bottomRightOnBit = image.getBottomRightOnBit();
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int startX = topLeftOnBit[0];
            int startY = topLeftOnBit[1];
            int imageWidth = image.getWidth();
            int scanX = startX;
            // Along the top row the first dark run from the top-left pixel is taken as one module,
            // since the Data Matrix top edge alternates dark and light modules.
            while (scanX < imageWidth && image.get(scanX, startY)) {
                scanX++;
            }
            // A dark run that reaches the image edge leaves no module boundary to measure.
            if (scanX == imageWidth) {
                throw NotFoundException.getNotFoundInstance();
            }
            int moduleSize = scanX - topLeftOnBit[0];
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = topLeftOnBit[1];
            int bottom = bottomRightOnBit[1];
            int left = topLeftOnBit[0];
            // Whole modules across the bounds: columns 0 to 99 with a module size of 10 give 10
            // columns; a partial module is dropped.
            int columns = ((bottomRightOnBit[0] - left) + 1) / moduleSize;
            int rows = ((bottom - top) + 1) / moduleSize;
            if (columns <= 0 || rows <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Sampling at half a module in lands on each module's centre: with size 10 the samples
            // fall at 5, 15, 25 and so on from the edge.
            int nudge = moduleSize / 2;
            int sampleTop = top + nudge;
            int sampleLeft = left + nudge;
            BitMatrix bits = new BitMatrix(columns, rows);
            for (int row = 0; row < rows; row++) {
                int sampleY = (row * moduleSize) + sampleTop;
                for (int column = 0; column < columns; column++) {
                    if (image.get((column * moduleSize) + sampleLeft, sampleY)) {
                        bits.set(column, row);
                    }
                }
            }
            decoderResult = decoder.decode(bits);
            noPoints = gzN_2;
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), noPoints, BarcodeFormat.DATA_MATRIX);
        // Byte segments and error-correction level are added as metadata only when the decoder
        // reported them.
        ArrayList list = (ArrayList) decoderResult.getByteSegments();
        if (list != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String errorCorrection = decoderResult.getECLevel();
        if (errorCorrection != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, errorCorrection);
        }
        return result;
    }
}
