package com.brasalor;

import com.Ioo.IuK;
import com.NkV.Pun;
import com.Qki.DVv;
import com.bririzo.TypedHolder;
import com.sytavel.IndexComparator;
import com.sytavel.IndexedPair;
import com.support.PipSupport;
import com.vhZ.C56;
import com.vhZ.Tag;
import com.vhZ.W5K;
import com.vhZ.aZT;
import com.vhZ.cP1;
import com.vhZ.gzN;
import com.vhZ.u2N;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class m64 implements cP1 {
    public static final Tag[] gzN_2 = new Tag[0];
    public final Pun detector = new Pun(0);

    @Override
    public final void reset() {
    }

    @Override
    public final W5K m64(TypedHolder typedHolder, EnumMap enumMap) throws C56, com.vhZ.Pun, gzN {
        IuK decoderResult;
        Tag[] noPoints;
        Pun decoder = this.detector;
        if (enumMap == null || !enumMap.containsKey(u2N.PURE_BARCODE)) {
            // Locate the four corners, pick the fourth one and sample a warped grid
            com.Ypv.gzN bitMatrix = typedHolder.getLazyValue();
            TypedHolder cornerHolder = new TypedHolder(bitMatrix);
            Tag[] corners = ((DVv) cornerHolder.secondary).gzN();
            Tag cornerA = corners[0];
            Tag cornerB = corners[1];
            Tag cornerC = corners[2];
            Tag cornerD = corners[3];
            ArrayList traceLineList = new ArrayList(4);
            traceLineList.add(cornerHolder.traceLine(cornerA, cornerB));
            traceLineList.add(cornerHolder.traceLine(cornerA, cornerC));
            traceLineList.add(cornerHolder.traceLine(cornerB, cornerD));
            traceLineList.add(cornerHolder.traceLine(cornerC, cornerD));
            Collections.sort(traceLineList, new IndexComparator(null));
            IndexedPair shortestPair = (IndexedPair) traceLineList.get(0);
            IndexedPair secondPair = (IndexedPair) traceLineList.get(1);
            HashMap hashMap = new HashMap();
            TypedHolder.incrementCount(hashMap, shortestPair.first);
            TypedHolder.incrementCount(hashMap, shortestPair.second);
            TypedHolder.incrementCount(hashMap, secondPair.first);
            TypedHolder.incrementCount(hashMap, secondPair.second);
            Tag candidate = null;
            Tag sharedCorner = null;
            Tag otherCandidate = null;
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                Tag point = (Tag) entry.getKey();
                if (((Integer) entry.getValue()).intValue() == 2) {
                    sharedCorner = point;
                } else if (candidate == null) {
                    candidate = point;
                } else {
                    otherCandidate = point;
                }
            }
            if (candidate == null || sharedCorner == null || otherCandidate == null) {
                throw C56.getNotFoundInstance();
            }
            Tag[] ordered = {candidate, sharedCorner, otherCandidate};
            Tag.gzN(ordered);
            Tag firstPoint = ordered[0];
            Tag middlePoint = ordered[1];
            Tag lastPoint = ordered[2];
            if (hashMap.containsKey(cornerA)) {
                cornerA = !hashMap.containsKey(cornerB) ? cornerB : !hashMap.containsKey(cornerC) ? cornerC : cornerD;
            }
            IndexedPair lastToCorner = cornerHolder.traceLine(lastPoint, cornerA);
            IndexedPair firstToCorner = cornerHolder.traceLine(firstPoint, cornerA);
            int lastTransitions = lastToCorner.index;
            int lastSpan = ((lastTransitions & 1) == 1 ? lastTransitions + 1 : lastTransitions) + 2;
            int firstTransitions = firstToCorner.index;
            int firstSpan = ((firstTransitions & 1) == 1 ? firstTransitions + 1 : firstTransitions) + 2;
            int lastScaled = lastSpan * 4;
            int firstScaled = firstSpan * 7;
            float cornerX = cornerA.x;
            float cornerY = cornerA.y;
            float lastX = lastPoint.x;
            float lastY = lastPoint.y;
            float firstX = firstPoint.x;
            float firstY = firstPoint.y;
            com.Ypv.gzN sampled;
            if (lastScaled < firstScaled && firstSpan * 4 < lastSpan * 7) {
                int min = Math.min(firstSpan, lastSpan);
                float distance = TypedHolder.pointDistance(middlePoint, firstPoint);
                float minSpan = min;
                float step = distance / minSpan;
                float lastLength = PipSupport.moduleLength(Tag.m64(lastPoint, cornerA));
                Tag candidateA = new Tag((cornerY - lastY) / lastLength * step + cornerY, step * ((cornerX - lastX) / lastLength) + cornerX);
                float middleStep = PipSupport.moduleLength(Tag.m64(middlePoint, lastPoint)) / minSpan;
                float firstLength = PipSupport.moduleLength(Tag.m64(firstPoint, cornerA));
                Tag candidateB = new Tag((cornerY - firstY) / firstLength * middleStep + cornerY, middleStep * ((cornerX - firstX) / firstLength) + cornerX);
                if (cornerHolder.isInBounds(candidateA)) {
                    if (cornerHolder.isInBounds(candidateB)) {
                        IndexedPair lastToA = cornerHolder.traceLine(lastPoint, candidateA);
                        IndexedPair firstToA = cornerHolder.traceLine(firstPoint, candidateA);
                        int difference = Math.abs(lastToA.index - firstToA.index);
                        IndexedPair lastToB = cornerHolder.traceLine(lastPoint, candidateB);
                        IndexedPair firstToB = cornerHolder.traceLine(firstPoint, candidateB);
                        if (difference > Math.abs(lastToB.index - firstToB.index)) {
                            candidateA = candidateB;
                        }
                    }
                } else if (!cornerHolder.isInBounds(candidateB)) {
                    candidateA = null;
                } else {
                    candidateA = candidateB;
                }
                if (candidateA != null) {
                    cornerA = candidateA;
                }
                IndexedPair lastToFinal = cornerHolder.traceLine(lastPoint, cornerA);
                IndexedPair firstToFinal = cornerHolder.traceLine(firstPoint, cornerA);
                int max = Math.max(lastToFinal.index, firstToFinal.index);
                int size = max + 1;
                int evenSize = (size & 1) == 1 ? max + 2 : size;
                sampled = TypedHolder.warpImage((com.Ypv.gzN) cornerHolder.primary, lastPoint, middlePoint, firstPoint, cornerA, evenSize, evenSize);
            } else {
                float step = (float) TypedHolder.pointDistance(middlePoint, firstPoint) / lastSpan;
                float lastLength = PipSupport.moduleLength(Tag.m64(lastPoint, cornerA));
                Tag candidateA = new Tag((cornerY - lastY) / lastLength * step + cornerY, step * ((cornerX - lastX) / lastLength) + cornerX);
                float middleStep = (float) PipSupport.moduleLength(Tag.m64(middlePoint, lastPoint)) / firstSpan;
                float firstLength = PipSupport.moduleLength(Tag.m64(firstPoint, cornerA));
                Tag candidateB = new Tag((cornerY - firstY) / firstLength * middleStep + cornerY, middleStep * ((cornerX - firstX) / firstLength) + cornerX);
                if (!cornerHolder.isInBounds(candidateA)) {
                    if (!cornerHolder.isInBounds(candidateB)) {
                        candidateA = null;
                    } else {
                        candidateA = candidateB;
                    }
                } else if (cornerHolder.isInBounds(candidateB)) {
                    int lastErrorA = Math.abs(lastSpan - cornerHolder.traceLine(lastPoint, candidateA).index);
                    int errorA = Math.abs(firstSpan - cornerHolder.traceLine(firstPoint, candidateA).index) + lastErrorA;
                    int lastErrorB = Math.abs(lastSpan - cornerHolder.traceLine(lastPoint, candidateB).index);
                    if (errorA > Math.abs(firstSpan - cornerHolder.traceLine(firstPoint, candidateB).index) + lastErrorB) {
                        candidateA = candidateB;
                    }
                }
                if (candidateA != null) {
                    cornerA = candidateA;
                }
                IndexedPair lastToFinal = cornerHolder.traceLine(lastPoint, cornerA);
                IndexedPair firstToFinal = cornerHolder.traceLine(firstPoint, cornerA);
                int lastCount = lastToFinal.index;
                int gridWidth = (lastCount & 1) == 1 ? lastCount + 1 : lastCount;
                int firstCount = firstToFinal.index;
                int gridHeight = (firstCount & 1) == 1 ? firstCount + 1 : firstCount;
                sampled = TypedHolder.warpImage((com.Ypv.gzN) cornerHolder.primary, lastPoint, middlePoint, firstPoint, cornerA, gridWidth, gridHeight);
            }
            noPoints = new Tag[]{lastPoint, middlePoint, firstPoint, cornerA};
            decoderResult = decoder.decodeMatrix(sampled);
        } else {
            // Pure barcode: read the module grid straight from the image
            com.Ypv.gzN image = typedHolder.getLazyValue();
            int[] topLeftOnBit = image.uZR();
            int[] bottomRightOnBit = image.hoM();
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw C56.getNotFoundInstance();
            }
            int startX = topLeftOnBit[0];
            int startY = topLeftOnBit[1];
            int imageWidth = image.N5U;
            int scanX = startX;
            while (scanX < imageWidth && image.u2N(scanX, startY)) {
                scanX++;
            }
            if (scanX == imageWidth) {
                throw C56.getNotFoundInstance();
            }
            int moduleSize = scanX - topLeftOnBit[0];
            if (moduleSize == 0) {
                throw C56.getNotFoundInstance();
            }
            int top = topLeftOnBit[1];
            int bottom = bottomRightOnBit[1];
            int left = topLeftOnBit[0];
            int columns = ((bottomRightOnBit[0] - left) + 1) / moduleSize;
            int rows = ((bottom - top) + 1) / moduleSize;
            if (columns <= 0 || rows <= 0) {
                throw C56.getNotFoundInstance();
            }
            int nudge = moduleSize / 2;
            int sampleTop = top + nudge;
            int sampleLeft = left + nudge;
            com.Ypv.gzN bits = new com.Ypv.gzN(columns, rows);
            for (int row = 0; row < rows; row++) {
                int sampleY = (row * moduleSize) + sampleTop;
                for (int column = 0; column < columns; column++) {
                    if (image.u2N((column * moduleSize) + sampleLeft, sampleY)) {
                        bits.W5K(column, row);
                    }
                }
            }
            decoderResult = decoder.decodeMatrix(bits);
            noPoints = gzN_2;
        }
        W5K result = new W5K((String) decoderResult.hoM_2, (byte[]) decoderResult.u2N, noPoints, com.vhZ.m64.DATA_MATRIX);
        ArrayList list = (ArrayList) decoderResult.Pun;
        if (list != null) {
            result.gzN(aZT.BYTE_SEGMENTS, list);
        }
        String errorCorrection = (String) decoderResult.eww;
        if (errorCorrection != null) {
            result.gzN(aZT.ERROR_CORRECTION_LEVEL, errorCorrection);
        }
        return result;
    }
}
